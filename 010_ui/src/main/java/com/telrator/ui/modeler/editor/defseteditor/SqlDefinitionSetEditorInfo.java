/*
 * Maps SqlDefinitionSetNode to SqlDefinitionSetEditor; its constructor builds a
 * NewDefinitionSetAction for the given tree and keeps no reference to it.
 */
package com.telrator.ui.modeler.editor.defseteditor;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

public class SqlDefinitionSetEditorInfo implements EditorInfo {

	public SqlDefinitionSetEditorInfo(DbTree tree) {
		// create actions.
		new NewDefinitionSetAction(tree);

	}
	public Class getEditorClass() {
		return SqlDefinitionSetEditor.class;
	}

	public Class[] getEditableTypes() {
		return new Class[]{SqlDefinitionSetNode.class};
	}

}
