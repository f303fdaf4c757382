package com.telrator.ui.common.editor;

/**
 * Maps an editor class to the data classes it handles. Subclasses of those types also match
 * through superclass lookup.
 */
public interface EditorInfo {

	/**
	 * Returns the editor class.
	 *
	 * @return the editor class
	 */
	public Class<? extends Editor> getEditorClass();

	/**
	 * Returns an array of classes for which the editor can edit.
	 *
	 * @return an array of classes for which the editor can edit
	 */
	public Class<?>[] getEditableTypes();

}
