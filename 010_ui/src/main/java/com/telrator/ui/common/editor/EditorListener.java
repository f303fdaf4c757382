/*
 * Callbacks that receive an EditorEvent when an editor opens, closes, becomes active or stops
 * being active.
 */
package com.telrator.ui.common.editor;

public interface EditorListener {

	public void editorOpened(EditorEvent event);

	public void editorClosed(EditorEvent event);

	public void editorActivated(EditorEvent event);

	public void editorDeactivated(EditorEvent event);
}
