/*
 * Editor for system-service nodes that shows a single properties view and saves nothing through
 * the Admin API.
 */
package com.telrator.ui.modeler.editor.system;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.view.properties.PropertiesView;

public class SystemEditor extends NamespaceEditor {

    public SystemEditor() {
        // Field initializers run before this body, so propertiesView already exists when it is
        // added.
        addTopView(propertiesView);
    }

    /**
     * Nothing is saved with the Admin API for this editor.
     */
    public void adminAPISave(CaSession session) {}


    public void doEdit(Object view) {
        // The edited node must be a SystemServiceNode, or this cast throws ClassCastException.
        systemNode = (SystemServiceNode)getNode();
        
        propertiesView.edit(systemNode, this);
    }

    public void dispose() {
        super.dispose();
        systemNode = null;
    }


    protected void notifyViewDisposed(CsView view) {
        if (view == propertiesView) {
            // Once the properties view is disposed, the editor drops its reference to it.
            propertiesView = null;
        }
    }


    PropertiesView  propertiesView = new PropertiesView();

    SystemServiceNode   systemNode;
}
