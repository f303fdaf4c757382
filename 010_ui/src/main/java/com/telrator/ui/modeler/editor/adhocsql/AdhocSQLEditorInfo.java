/*
 * Tells the editor framework that AdhocSQLData items open in AdhocSQLEditor.
 */
package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.ui.common.editor.EditorInfo;

public class AdhocSQLEditorInfo implements EditorInfo
{
    @Override
    public Class getEditorClass() {
        return AdhocSQLEditor.class;
    }

    @Override
    public Class[] getEditableTypes() {
        return new Class[] {AdhocSQLData.class};
    }
}
