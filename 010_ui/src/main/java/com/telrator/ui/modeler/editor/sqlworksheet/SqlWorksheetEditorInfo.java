/*
 * Names SqlTableEditor as the editor class for the types it lists. Building it also constructs a
 * NewSqlWorksheetAction for the given tree, and no reference to that action is kept.
 */
package com.telrator.ui.modeler.editor.sqlworksheet;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.tree.DbTree;

public class SqlWorksheetEditorInfo implements EditorInfo {

    public SqlWorksheetEditorInfo(DbTree tree) {
        new NewSqlWorksheetAction(tree);
    }

    @Override
    public Class getEditorClass() {
        return SqlTableEditor.class;
    }

    @Override
    public Class[] getEditableTypes() {
        return new Class[] {SqlWorksheetEditorInfo.class};
    }
}
