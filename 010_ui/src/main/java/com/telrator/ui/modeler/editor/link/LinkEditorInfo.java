/*
 * Registers LinkEditor as the editor for LinkNode tree nodes; the DbTree constructor argument is
 * not used.
 */
package com.telrator.ui.modeler.editor.link;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

public class LinkEditorInfo implements EditorInfo {
	public LinkEditorInfo(DbTree dbTree) {
	}

	@Override
	public Class getEditorClass() {
		return LinkEditor.class;
	}

	@Override
	public Class[] getEditableTypes() {
		return new Class[] { LinkNode.class };
	}
}
