/*
 * Removes the highlighted ComplexInputNode from its parent's entries. It is enabled only when the
 * subject is such a node, has a parent, and that parent allows removal.
 */
package com.telrator.ui.modeler.view.input;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class RemoveEntryAction extends CsHighlightAction
{
	public static final String KEY = "modeler.view.input.action.removeEntry";
	/**
	 * Kept so the action stays tied to the input view it was created for.
	 */
	protected ComplexInputView view;

	public RemoveEntryAction(ComplexInputView view, SelectionManager highlightManager)
	{
		super(Utility.getResourceBundle(), KEY, highlightManager);

		// remember the view for later update
		this.view = view;
	}

	@Override
	public void doit(@NotNull CsActionState state)
	{
		// remove the current entry from its parent

		ComplexInputNode node = (ComplexInputNode) getSubject();
		ComplexInputNode parent = (ComplexInputNode) node.getParent();
		// Removal goes through the parent, which owns the entry list.
		parent.removeEntry(node);
	}

	@Override
	protected boolean shouldBeEnabled()
	{
		Object subject = getSubject();
		if (!(subject instanceof ComplexInputNode)) return false;

		ComplexInputNode node = (ComplexInputNode) subject;
		ComplexInputNode parent = (ComplexInputNode) node.getParent();

		// A root node has no parent, so the action stays disabled for it.
		return (parent != null && parent.mayRemoveEntry());
	}

}
