package com.telrator.ui.modeler.editor.script;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * The SQL script editor info implementation.
 */
public class ScriptEditorInfo implements EditorInfo
{

    /**
     * instantiates a new SQL script editor info.
     *
     * @param dbTree the database tree to create this node in.
     */
    public ScriptEditorInfo(final DbTree dbTree) {
        // Both creation actions register themselves with the tree when constructed.
        new NewSQLScriptAction(dbTree);
        new NewSQLProcedureAction(dbTree);
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.editor.EditorInfo#getEditorClass()
     */
    public Class getEditorClass() {
        return ScriptEditor.class;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.editor.EditorInfo#getEditableTypes()
     */
    public Class[] getEditableTypes() {
        // The script editor opens for script and procedure nodes alike.
        return new Class[]{ SQLScriptProcNode.class };
    }

}
