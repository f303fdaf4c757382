package com.telrator.ui.modeler.editor.wsservice;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.view.properties.PropertiesView;

/**
 * This editor is used for Web Services.  The only available View associated with it is Properties.
 */
public class WSServiceEditor extends NamespaceEditor {

    /**
     * Set on each doEdit and cleared in dispose.
     */
    WSServiceNode serviceNode;

    // NOTE: we maintain references to each view so that we can remove/add them from the view at any time
    PropertiesView propertiesView = new PropertiesView();

    /**
     * Constructor. Constructs the editor and adds the initial list of top views.
     */
    public WSServiceEditor() {
        // Properties is the only view, so nothing is removed in doEdit.
        addTopView(this.propertiesView);
    }

    @Override
    public void doEdit(final Object view) {
        this.serviceNode = (WSServiceNode)this.getNode();
        propertiesView.edit(this.serviceNode, this);
    }

    @Override
    public void dispose() {
        super.dispose();
        this.serviceNode = null;
    }

    @Override
    protected void notifyViewDisposed (final CsView view) {
        // Clears the view field once it is disposed so the editor does not hold it.
        if (view == this.propertiesView)
            this.propertiesView = null;
    }

    @Override
    public void adminAPISave(final CaSession session) {
    }
}
