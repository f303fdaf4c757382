package com.telrator.ui.common.editor;

/**
 * Receives modified, unmodified and rename notifications. CsView fires modified and unmodified
 * only on real transitions.
 */
public interface EditorChangeListener {
	/**
	 * Called whenever a tracked editor is modified.
	 *
	 * @param event - the event to process
	 */
	public void contentsModified(EditorChangeEvent event);
	/**
	 * Called whenever a tracked editor is no longer modified.
	 *
	 * @param event - the event to process
	 */
	public void contentsUnmodified(EditorChangeEvent event);
	/**
	 * Called whenever a tracked editor has been renamed.
	 *
	 * @param event - the event to process
	 */
	public void nameChanged(EditorChangeEvent event);
}
