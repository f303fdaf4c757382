package com.telrator.ui.common.expand;

/**
 * Expand-all operations, without the per-item calls of Expander.
 */
public interface ExpandAllHelper
{

	/**
	 * Expand every ExpandableItem.
	 */
	public void expandAll();
	
	/**
	 * Return true if there is an item that can be expanded.
	 */
	public boolean mayExpandAll();	
}
