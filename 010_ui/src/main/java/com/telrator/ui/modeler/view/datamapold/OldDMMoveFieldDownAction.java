/*
 * Moves the selected field down one place among its siblings in whichever data mapper tree holds
 * it, the source tree or the target tree. The action is enabled only for an editable view and an
 * editable field that has a next sibling.
 */
package com.telrator.ui.modeler.view.datamapold;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.datamapold.OldDMTree;
import com.telrator.ui.common.datamapold.OldDataMapPanel;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.DataTypeNode;
import com.telrator.ui.modeler.view.definition.type.SelectableAndEditable;

import org.jetbrains.annotations.NotNull;

/**
 *	Move a field down in its current type.
 */
public class OldDMMoveFieldDownAction extends CsHighlightAction
{
	/**
	 * Expected to be an OldDataMapView, since doit casts it to get the data mapper; dispose sets
	 * it to null.
	 */
	SelectableAndEditable selector;

	public OldDMMoveFieldDownAction( SelectableAndEditable selector, SelectionManager highlightManager )
	{
		super( Utility.getResourceBundle(), "modeler.view.datamap.action.moveFieldDown", highlightManager ); //$NON-NLS-1$

		this.selector = selector;
	}

	/**
	 * Move the field down
	 */
	@Override
	public void doit(@NotNull CsActionState state)
	{
		DataTypeNode node = (DataTypeNode) getSubject();
		OldDataMapPanel dataMapper = ((OldDataMapView) this.selector).getDataMapper();

		// The source tree is checked first. A node found in neither tree is left untouched.
		final OldDMTree tree1 = dataMapper.getSourceTree();
		if(tree1.containsNode(node))
			tree1.moveNodeDown(node);
		else {
			final OldDMTree tree2 = dataMapper.getTargetTree();
			if(tree2.containsNode(node))
				tree2.moveNodeDown(node);
		}
	}

	/**
	 *	Enabled when this is editable, and the subject has a sibling after it.
	 */
	@Override
	protected boolean shouldBeEnabled()
	{
		if (!this.selector.isEditable())
			return false;

		final Object o = getSubject();
		if (!(o instanceof DataTypeNode))
			return false;

		final DataTypeNode node = (DataTypeNode) o;
		if (!node.isEditable())
			return false;

		// With no next sibling the field is already last, so the action is disabled.
		if (node.getNextSibling() != null)
			return true;
		else
			return false;
	}

	/**
	 * Stop listening to things
	 */
	@Override
	public void dispose()
	{
		// Clears the view reference before the superclass cleans up.
		this.selector = null;
		super.dispose();
	}
}
