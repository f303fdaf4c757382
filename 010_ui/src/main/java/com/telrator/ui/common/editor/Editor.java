package com.telrator.ui.common.editor;

import com.telrator.ui.common.Named;
import com.telrator.ui.common.action.Savable;

import org.jetbrains.annotations.Nullable;

/**
 * Contract for a document editor managed by EditorManager. Implementations must have a public
 * no-arg constructor, because the manager creates them by reflection.
 */
public interface Editor extends Savable, Named{

	/**
	 * Associates the given data with this editor.
	 *
	 * @param data   the object to edit with this editor
	 * @param params additional parameters, may be <code>null</code>
	 */
	void edit(Object data, @Nullable Object params);
	
	/**
	 * Commits any edit in progress.
	 */
	void stopEditing();
	
	/**
	 * Discards any edit in progress. EditorManager calls this before closing an editor.
	 */
	void cancelEditing();

	/**
	 * Returns the display name of this editor.
	 *
	 * @return the display name of this editor
	 */
	String getDisplayName();

	/**
	 * Returns the system name of this editor.
	 *
	 * @return the system name of this editor
	 */
	String getSystemName();

	/**
	 * Returns <code>true</code> if the data of this editor has been modified.
	 */
	boolean isModified();

	/**
	 * Sets the modified state of this editor.
	 *
	 * @param modified - if <code>true</code> sets this editor as modified, otherwise
	 * sets this editor as not modified
	 */
	void setModified(boolean modified);

	/**
	 * Adds a listener for <code>EditorChangeEvent</code> events.
	 *
	 * @param event - the listener to add
	 */
	void addEditorChangeListener(EditorChangeListener event);

	/**
	 * Removes a listener of <code>EditorChangeEvent</code> events.
	 *
	 * @param event - the listener to remove
	 */
	void removeEditorChangeListener(EditorChangeListener event);

	/**
	 * Returns <code>true</code> if this editor is in an editable state.
	 *
	 * @return <code>true</code> if this editor is in an editable state
	 */
	boolean isEditable();

	/**
	 * Sets whether this editor is in an editable state or not.
	 *
	 * @param editable - if <code>true</code> sets this editor state as editable, otherwise sets
	 * this editor state as not editable
	 */
	void setEditable(boolean editable);

	/**
	 * Called prior to disposing an editor. The editor should clean up any resources
	 * or other uses.
	 *
	 */
	void dispose();

}
