/*
 * Tells the editor framework to open WsdlDefinitionSetEditor for WsdlDefinitionSetNode tree nodes
 * and for no other type. The DbTree passed to the constructor is accepted but ignored.
 */
package com.telrator.ui.modeler.editor.defseteditor;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

public class WsdlDefinitionSetEditorInfo implements EditorInfo {

    public WsdlDefinitionSetEditorInfo(@SuppressWarnings("unused") DbTree parentComponent) {
    }

    @Override
    public Class getEditorClass() {
        return WsdlDefinitionSetEditor.class;
    }

    @Override
    public Class<?>[] getEditableTypes() {
        return new Class[]{ WsdlDefinitionSetNode.class };
    }

}
