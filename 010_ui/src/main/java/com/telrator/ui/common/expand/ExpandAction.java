/*
 * Expands the selected tree item through the selection owner, when that owner is an Expander and
 * the selection is an ExpandableItem with children.
 */
package com.telrator.ui.common.expand;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class ExpandAction extends ExpandableAction
{
	public static final String KEY = "common.expand.expand"; //$NON-NLS-1$

	public ExpandAction()
	{
		super(Utility.getResourceBundle(), KEY);
	}
	
	
	public ExpandAction(Object actionContext, SelectionManager selectionManager)
	{
		super(Utility.getResourceBundle(), KEY, actionContext, selectionManager);
	}
	

	@Override
	protected void doit(@NotNull CsActionState state)
	{
		Expander expander = getExpander();
		expander.expand(getExpandableItem());
	}


	@Override
	protected boolean shouldBeEnabled()
	{
		final ExpandableItem expandableItem = getExpandableItem();
		// Leaf items are rejected before the expander is looked up, so a childless item never
		// enables the action, even if the expander would allow it.
		if (expandableItem == null || !expandableItem.hasChildren())
		{
			return false;
		}
		
		final Expander expander = getExpander();
		return expander != null && expander.mayExpand(expandableItem);
	}

}
