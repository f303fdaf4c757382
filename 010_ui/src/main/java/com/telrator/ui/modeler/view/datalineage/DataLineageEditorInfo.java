/*
 * Registers DataLineageEditor as the editor for DataLineageNode data, returning a new one-element
 * array on each call.
 */
package com.telrator.ui.modeler.view.datalineage;

import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorInfo;

public class DataLineageEditorInfo implements EditorInfo {
    
    @Override
    public Class<? extends Editor> getEditorClass() {
        return DataLineageEditor.class;
    }

    @Override
    public Class<?>[] getEditableTypes() {
        return new Class<?>[] { DataLineageNode.class };
    }
}
