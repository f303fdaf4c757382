package com.telrator.ui.common.editor;

/**
 * Provides a simple mechanism for a full "save as" message to a selected editor.
 */
public interface SaveAsAbleEditor extends Editor{

	/**
	 * Saves the editor's content under a new target.
	 */
	public void saveAs();

	/**
	 * Tells callers whether saveAs may be invoked now.
	 */
	public boolean maySaveAs();
}
