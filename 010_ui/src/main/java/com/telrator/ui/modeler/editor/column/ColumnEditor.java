/*
 * Edits a column tree node by showing its properties in the one view that the constructor adds to
 * the top of the editor. doEdit casts the base editor's node to ColumnNode and hands it, with this
 * editor, to the view; dispose forgets the node after the base cleanup.
 */
package com.telrator.ui.modeler.editor.column;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.view.properties.PropertiesView;

/**
 * The editor invoked to edit a column. It displays the properties of the column node.
 * 
 * 
 */
public class ColumnEditor extends NamespaceEditor
{
    ColumnNode columnNode;
    PropertiesView propertiesView;

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Constructors and Initializers

    public ColumnEditor()
    {
        super();
        propertiesView = new PropertiesView();
        addTopView(propertiesView);
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Overridden Methods

    public void doEdit(Object subject)
    {
        this.columnNode = (ColumnNode)getNode();

        propertiesView.edit(columnNode, this);
    }

    public void dispose()
    {
        super.dispose();

        this.columnNode = null;
    }

    protected void notifyViewDisposed(CsView view)
    {
        // Only the properties view is tracked, so any other disposed view leaves the field
        // unchanged.
        if (view == this.propertiesView)
            this.propertiesView = null;
    }

    @Override
    public void adminAPISave(CaSession session)
    {
    }
}
