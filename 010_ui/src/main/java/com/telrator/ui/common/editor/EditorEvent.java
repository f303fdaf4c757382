/*
 * Holds the editor that an open, close, activate or deactivate notification concerns; getEditor
 * returns it.
 */
package com.telrator.ui.common.editor;

public class EditorEvent {
	
	Editor editor;
	
	public EditorEvent(Editor editor) {
		this.editor = editor;
	}
	
	public Editor getEditor() {
		return editor;
	}

}
