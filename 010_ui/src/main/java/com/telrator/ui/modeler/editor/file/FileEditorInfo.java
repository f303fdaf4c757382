/*
 * Registers FileEditor as the editor for FileNode instances; the tree passed to the constructor is
 * not used.
 */
package com.telrator.ui.modeler.editor.file;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * Editor info class for file editor.
 */
public class FileEditorInfo implements EditorInfo {

	public FileEditorInfo(final DbTree dbTree) {
	}

	public Class getEditorClass() {
		return FileEditor.class;
	}

	public Class[] getEditableTypes() {
		return new Class[] {
			FileNode.class
		};
	}
}
