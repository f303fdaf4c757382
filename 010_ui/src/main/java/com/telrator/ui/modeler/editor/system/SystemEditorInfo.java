/*
 * Pairs SystemEditor with SystemServiceNode, the single type it edits, through the EditorInfo
 * interface.
 */
package com.telrator.ui.modeler.editor.system;

import com.telrator.ui.common.editor.EditorInfo;

public class SystemEditorInfo implements EditorInfo {
    //============== Interface EditorInfo =============================================================================

    @Override
    public Class getEditorClass() {
        return SystemEditor.class;
    }

    @Override
    public Class[] getEditableTypes() {
        return new Class[] {SystemServiceNode.class};
    }
}
