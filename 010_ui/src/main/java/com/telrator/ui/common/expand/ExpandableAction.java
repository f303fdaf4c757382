package com.telrator.ui.common.expand;

import com.telrator.ui.common.action.CsSelectionAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.selection.SelectionOwner;

import java.util.ResourceBundle;

/**
 * Base for actions that work on the selected subject through its selection owner.
 */
public abstract class ExpandableAction extends CsSelectionAction
{
	public ExpandableAction(ResourceBundle rb, String key)
	{
		super(rb, key);
	}

	public ExpandableAction(ResourceBundle rb, String key, Object actionContext, SelectionManager selectionManager)
	{
		super(rb, key, actionContext, selectionManager);
	}

	/**
	 * Return the subject as an ExpandableItem, but only if the subject is an ExpandableItem.
	 */
	public ExpandableItem getExpandableItem()
	{
		Object selection = super.getSubject();
		if (selection instanceof ExpandableItem)
		{
			return (ExpandableItem) selection;
		}
		return null;
	}

	
	/**
	 * Return the selection owner as an Expander, but only if the selection owner is an Expander.
	 */
	public Expander getExpander()
	{
		SelectionOwner owner = selectionManager.getOwner();
		if (owner instanceof Expander)
		{
			return (Expander) owner;
		}
		return null;
	}

}
