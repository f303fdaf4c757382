package com.telrator.ui.modeler.editor.wsport;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * <p>Contains attributes of the WSPort editor required by the Application.</p>
 *
 * <p>This editor is used for Web Service Ports.  The following View windows may be associated with it:
 * Security, Parameter Mapping, Web Service Pipeline, Web Service Binding View, WSPort properties, and View Properties.</p>
 */
public class WSPortEditorInfo implements EditorInfo {

    /**
     * Constructor. Sets up the editor to be part of the application.
     *
     * @param theTree the database tree
     */
    public WSPortEditorInfo(final DbTree theTree) {
        // Constructing the action registers it with the tree through the superclass; the instance
        // itself is not kept.
        new NewWSPortAction(theTree);
    }

    /** @return the editor's class*/
    @Override
    public Class getEditorClass() {
        return WSPortEditor.class;
    }

    /** @return the type of node that the editor supports */
    @Override
    public Class[] getEditableTypes() {
        // Only WSPortNode instances are opened with WSPortEditor.
        return new Class[] { WSPortNode.class };
    }
}
