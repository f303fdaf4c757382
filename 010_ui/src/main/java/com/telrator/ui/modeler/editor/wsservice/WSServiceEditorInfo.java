package com.telrator.ui.modeler.editor.wsservice;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * <p>Contains attributes of the WSService editor required by the Application.</p>
 *
 * <p>This editor is used for Web Services.  The only available View associated with it is Properties.</p>
 */
public class WSServiceEditorInfo implements EditorInfo {

    /**
     * Constructor. Sets up the editor to be part of the application.
     *
     * @param theTree the database tree
     */
    public WSServiceEditorInfo(final DbTree theTree) {
        // Constructing the action registers it with the tree through the superclass; the instance
        // itself is not kept.
        new NewWSServiceAction(theTree);
    }

    /** @return the editor's class*/
    @Override
    public Class getEditorClass() {
        return WSServiceEditor.class;
    }

    /** @return the type of node that the editor supports */
    @Override
    public Class[] getEditableTypes() {
        // Only WSServiceNode instances are opened with WSServiceEditor.
        return new Class[] { WSServiceNode.class };
    }
}
