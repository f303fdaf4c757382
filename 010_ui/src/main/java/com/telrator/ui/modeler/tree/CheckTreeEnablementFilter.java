package com.telrator.ui.modeler.tree;

import javax.swing.tree.TreePath;

/**
 * Callback deciding whether the check box of a tree item is enabled.
 */
public interface CheckTreeEnablementFilter
{

	/**
	 * Should the check box for this item be enabled? Return <code>true</code> for default or <code>false</code> for disabled check
	 * boxes.
	 * 
	 * @param path reference to where in the tree/where in the model this item is.
	 * @return true if its is enabled (default), or false if it is not.
	 */
	public boolean enableCheckBox( TreePath path );

}
