package com.telrator.ui.modeler.editor.schemaeditor;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * The editor info implementation for a schema editor.
 */
public class SchemaEditorInfo implements EditorInfo
{

    /**
     * Instantiates a new schema editor info.
     *
     * @param dbTree the database tree to create this node in.
     */
    public SchemaEditorInfo(final DbTree dbTree) {
        // Constructing the action is enough to register it; the instance itself is not kept.
        new NewSchemaAction(dbTree);
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.editor.EditorInfo#getEditorClass()
     */
    public Class getEditorClass() {
        return SchemaEditor.class;
    }


    /* (non-Javadoc)
     * @see com.telrator.ui.common.editor.EditorInfo#getEditableTypes()
     */
    public Class[] getEditableTypes() {
        // This editor opens only for schema tree nodes.
        return new Class[]{ SchemaNode.class };
    }

}
