/*
 * Registers TransformEditor as the editor for TransformationNode tree nodes; the DbTree passed to
 * the constructor is ignored and no state is kept.
 */
package com.telrator.ui.modeler.editor.transform;

import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

public class TransformEditorInfo implements EditorInfo {

	public TransformEditorInfo(DbTree tree) {
		// do nothing
	}

	public Class<? extends Editor> getEditorClass() {
		return TransformEditor.class;
	}

	public Class[] getEditableTypes() {
		return new Class[] {TransformationNode.class};
	}
}
