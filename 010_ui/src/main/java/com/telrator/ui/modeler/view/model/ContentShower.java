package com.telrator.ui.modeler.view.model;

/**
 * content shower for table and link editor
 * 
 */
public interface ContentShower {
	/**
	 * Displays the editor's contents.
	 */
	public void showContents();
	/**
	 * Called by GetCountAction on the active editor; returns nothing, so the editor presents the
	 * count itself.
	 */
	public void getCount();
}
