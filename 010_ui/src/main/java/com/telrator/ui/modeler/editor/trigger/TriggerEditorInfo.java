/*
 * Constructing it creates the new-trigger and enable-trigger actions for the given tree. It names
 * TriggerEditor as the editor class for trigger nodes.
 */
package com.telrator.ui.modeler.editor.trigger;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

public class TriggerEditorInfo implements EditorInfo {
	public TriggerEditorInfo(DbTree tree) {
		new NewTriggerAction(tree);
		new EnableTriggerAction(tree);
	}

	public Class getEditorClass() {
		return TriggerEditor.class;
	}

	public Class[] getEditableTypes() {
		return new Class[] { TriggerNode.class };
	}
}
