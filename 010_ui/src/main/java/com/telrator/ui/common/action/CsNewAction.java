/*
 * Base for actions that create a child under the highlighted node. Subclasses decide which parents
 * accept a new child and which types they create, and the base derives a default name for the new
 * object.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public abstract class CsNewAction extends CsHighlightAction{

	protected CsNewAction(ResourceBundle rb, String key, SelectionManager highlightManager) {
		super(rb, key, highlightManager);
	}

	public abstract boolean mayInsertChildFor(CsNode parent);
	public abstract Class[] getCreatableTypes();

	/**
	 * @return a new name for the created object.
	 */
	public String getNewDisplayName() {
		String displayName = getDisplayName();
		String newPattern = Utility.getResourceString("common.action.new.OneParamName");
		// The resource pattern takes the action's display name as its one argument, so a pattern
		// of "New {0}" with "Table" yields "New Table".
		String newDisplayName = MessageFormat.format(newPattern, displayName);
		return newDisplayName;
	}


}
