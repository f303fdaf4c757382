/*
 * Maps SqlTableEditor onto SqlTableNode, and its constructor builds a NewSqlTableAction for the
 * given tree.
 */
package com.telrator.ui.modeler.editor.sqltable;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

public class SqlTableEditorInfo implements EditorInfo {

    public SqlTableEditorInfo(DbTree tree) {
        new NewSqlTableAction(tree);
    }

    public Class getEditorClass() {
        return SqlTableEditor.class;
    }

    public Class[] getEditableTypes() {
        return new Class[] { SqlTableNode.class };
    }
}
