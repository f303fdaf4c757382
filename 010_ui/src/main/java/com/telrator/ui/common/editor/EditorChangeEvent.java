package com.telrator.ui.common.editor;

/**
 * Carries the editor whose state changed. CsView creates a new instance for each firing.
 */
public class EditorChangeEvent {

	protected Editor editor;

	/**
	 * Creates an event for the provided editor instance.
	 * @param editor - an editor
	 */
	public EditorChangeEvent(Editor editor){
		this.editor = editor;
	}

	/**
	 * Returns the event editor instance.
	 * @return - event editor
	 */
	public Editor getEditor(){
		return editor;
	}
}
