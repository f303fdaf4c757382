package com.telrator.ui.modeler.editor.metrics;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * This class contains information about the editor.
 */
public class MetricsEditorInfo
implements EditorInfo {

    /**
     * Create a new instance of the EditorInfo.
     * @param tree the associated dbTree
     */
    public MetricsEditorInfo(DbTree tree) {
    }

    /**
     * Get the editor class.
     */
    @Override
    public Class getEditorClass() {
	// The editor class is returned as a Class so the framework can create the editor itself.
	return MetricsEditor.class;
    }

    /**
     * Get the array of editable types.
     */
    @Override
    public Class[] getEditableTypes() {
	// Only MetricsNode is listed, which is what lets MetricsEditor cast its node without checking.
	return new Class[] {MetricsNode.class};
    }
}
