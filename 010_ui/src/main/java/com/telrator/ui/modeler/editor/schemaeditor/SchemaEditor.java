/*
 * Editor for a schema node that shows a single properties view. The view is registered at
 * construction, bound to the current node on each edit, and dropped when the framework reports
 * that it has been disposed.
 */
package com.telrator.ui.modeler.editor.schemaeditor;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.view.properties.PropertiesView;

/**
 * Displays and permits editing of properties of a schema in a namespace.
 */
public class SchemaEditor extends NamespaceEditor
{
	//  ===============================================================================================================
	//  Members
	//  ===============================================================================================================

    SchemaNode schemaNode;
    /**
     * Created with the editor and added as its top view; set to null once notifyViewDisposed
     * reports it gone.
     */
    PropertiesView propertiesView = new PropertiesView();


    //  ===============================================================================================================
    //  Constructors
    //  ===============================================================================================================


    public SchemaEditor()
    {
        addTopView(propertiesView);
    }


    /* (non-Javadoc)
     * @see com.telrator.ui.modeler.editor.NamespaceEditor#doEdit(java.lang.Object)
     */
    @Override
    public void doEdit(final Object input)
    {
        // The input argument is not used; the node comes from getNode() and must be a SchemaNode,
        // or the cast fails.
        schemaNode = (SchemaNode) getNode();
        propertiesView.edit(schemaNode, this);
    }


    /* (non-Javadoc)
     * @see com.telrator.ui.modeler.editor.NamespaceEditor#dispose()
     */
    @Override
    public void dispose()
    {
        super.dispose();
        // The node reference is cleared only after the base disposal has run.
        schemaNode = null;
    }

    @Override
    protected void notifyViewDisposed(final CsView view)
    {
        // Only the properties view is tracked; other disposed views are ignored.
        if ( view == propertiesView)
            propertiesView = null;
    }

    @Override
    public void adminAPISave(final CaSession session)
    {
    }

}
