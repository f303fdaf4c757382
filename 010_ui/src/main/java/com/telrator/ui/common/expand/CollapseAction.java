/*
 * Collapses the selected tree item through the selection owner. It is enabled only when the owner
 * is an Expander, the selection is an ExpandableItem and the owner allows the collapse.
 */
package com.telrator.ui.common.expand;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class CollapseAction extends ExpandableAction
{
	public static final String KEY = "common.expand.collapse"; //$NON-NLS-1$

	public CollapseAction()
	{
		super(Utility.getResourceBundle(), KEY);
	}
	
	
	public CollapseAction(Object actionContext, SelectionManager selectionManager)
	{
		super(Utility.getResourceBundle(), KEY, actionContext, selectionManager);
	}
	

	@Override
	protected void doit(@NotNull CsActionState state)
	{
		Expander expander = getExpander();
		// Relies on shouldBeEnabled having confirmed that both values are non-null.
		expander.collapse(getExpandableItem());
	}


	@Override
	protected boolean shouldBeEnabled()
	{
		final Expander expander = getExpander();
		final ExpandableItem expandableItem = getExpandableItem();
		// The null checks come first, so mayCollapse is never handed a null item.
		return expander != null && expandableItem != null && expander.mayCollapse(expandableItem);
	}

}
