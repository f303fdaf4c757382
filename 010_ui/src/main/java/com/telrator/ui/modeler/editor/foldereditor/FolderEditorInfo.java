/*
 * Makes FolderEditor the editor for ContainerNode, and its constructor creates the new-folder and
 * new-data-source actions for the given tree without keeping references to them.
 */
package com.telrator.ui.modeler.editor.foldereditor;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.editor.datasource.NewDataSourceAction;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * Editor info class for folder editors.
 */
public class FolderEditorInfo implements EditorInfo {

	public FolderEditorInfo(final DbTree dbTree) {
		new NewFolderAction(dbTree);
		new NewDataSourceAction(dbTree);
	}

	public Class getEditorClass() {
		return FolderEditor.class;
	}

	public Class[] getEditableTypes() {
		return new Class[] {
			ContainerNode.class
		};
	}
}
