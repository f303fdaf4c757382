package com.telrator.ui.modeler.editor.model;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * This class contains information about the editor.
 */
public class ModelEditorInfo
implements EditorInfo {

    /**
     * Create a new instance of the EditorInfo.
     * @param tree the associated dbTree
     */
    public ModelEditorInfo(DbTree tree) {
	// The action is created only for its constructor's side effects; the reference is then
	// dropped.
	@SuppressWarnings("unused")
	NewModelAction action = new NewModelAction(tree);
    }

    /**
     * Get the editor class.
     */
    @Override
    public Class getEditorClass() {
	// The editor class is returned as a Class so the framework can create the editor itself.
	return ModelEditor.class;
    }

    /**
     * Get the array of editable types.
     */
    @Override
    public Class[] getEditableTypes() {
        // Only ModelNode is listed, which is what lets ModelEditor cast its node in getModelNode.
        return new Class[] {ModelNode.class};
    }
}
