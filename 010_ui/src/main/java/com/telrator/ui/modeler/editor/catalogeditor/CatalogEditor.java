/*
 * Edits a catalog tree node through one properties view that the constructor adds at the top of
 * the editor. doEdit casts the node held by the base editor to CatalogNode and passes it, with
 * this editor, to that view; dispose clears the node after the base cleanup.
 */
package com.telrator.ui.modeler.editor.catalogeditor;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.view.properties.PropertiesView;

/**
 * The editor invoked to edit a catalog.
 *
 */
public class CatalogEditor extends NamespaceEditor
{
    CatalogNode catalogNode;
    PropertiesView propertiesView;

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Constructors and Initializers

    public CatalogEditor()
    {
        super();
        propertiesView = new PropertiesView();
        addTopView(propertiesView);
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Public Methods

    public void doEdit(Object subject)
    {
        // The cast throws ClassCastException if the editor was opened on a node of another type.
        this.catalogNode = (CatalogNode)getNode();

        propertiesView.edit(catalogNode, this);
    }

    public void dispose()
    {
        super.dispose();

        this.catalogNode = null;
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Protected Methods

    protected void notifyViewDisposed(CsView view)
    {
        if (view == this.propertiesView)
            this.propertiesView = null;
    }

    /**
     * Left empty, so an admin API save changes nothing for a catalog.
     */
    @Override
    public void adminAPISave(CaSession session)
    {
    }


}
