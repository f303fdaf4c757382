/*
 * Registers TreeEditor as the editor used for NSTreeNode tree nodes.
 */
package com.telrator.ui.modeler.editor.tree;

import com.telrator.ui.common.editor.EditorInfo;

public class TreeEditorInfo implements EditorInfo {

	public Class getEditorClass() {
		return TreeEditor.class;
	}

	public Class[] getEditableTypes() {
		return new Class[] {NSTreeNode.class};
	}
}
