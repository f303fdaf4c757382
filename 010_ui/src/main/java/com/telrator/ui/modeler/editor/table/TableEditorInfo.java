package com.telrator.ui.modeler.editor.table;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * Returns information about this editor.
 */
public class TableEditorInfo implements EditorInfo {
    /**
     * Constructor.
     */
    public TableEditorInfo(DbTree dbTree) {
    }

    /**
     * Get the editor class for this editor.
     */
    @Override
    public Class getEditorClass() {
        // TableEditor is opened for the types listed below.
        return TableEditor.class;
    }

    /**
     * Get the editable classes for this editor.
     */
    @Override
    public Class[] getEditableTypes() {
        // Only TableNode is handled by this editor.
        return new Class[] { TableNode.class };
    }
}
