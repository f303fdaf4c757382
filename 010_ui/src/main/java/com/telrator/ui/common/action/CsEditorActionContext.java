package com.telrator.ui.common.action;

import com.telrator.ui.common.editor.Editor;

import org.jetbrains.annotations.NotNull;

/**
 * Class that handle the editor's actions
 * Every editor Action must have an instance of this class as EditorActionContext
 */
public class CsEditorActionContext extends CsActionContext {

	Editor editor;

	/**
	 * The editor supplies the system name, display name and context object, so it must not be
	 * null.
	 */
	public CsEditorActionContext(@NotNull Editor editor) {
		super(editor.getSystemName(), editor.getDisplayName(), editor);
		this.editor = editor;
	}

	public Editor getEditor() {
		return editor;
	}

}
