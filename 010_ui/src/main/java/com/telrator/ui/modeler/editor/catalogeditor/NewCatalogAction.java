/*
 * Creates a new catalog under the selected tree container. The base new-resource action is set up
 * with the modeler resource bundle and the key below. This subclass supplies the prompt for the
 * name dialog and declares NSCatalog as the type it inserts and creates. It turns the entered name
 * into a child catalog of the parent resource.
 */
package com.telrator.ui.modeler.editor.catalogeditor;

import com.telrator.ui.modeler.ns.NSCatalog;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

/**
 * An action that enables you to create a new catalog.
 * 
 * 
 */
public class NewCatalogAction extends NSNewResourceAction
{
    public static final String KEY = "modeler.action.newCatalog";

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Constructors and Initializers

    public NewCatalogAction(DbTree dbTree)
    {
        super(Utility.getResourceBundle(), KEY, dbTree);
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Public Methods

    /**
     * Override to return the type of child that will be inserted.
     */
    @Override
    public Class getChildInsertionType()
    {
        return NSCatalog.class;
    }

    public Class[] getCreatableTypes()
    {
        return new Class[]
        {
            NSCatalog.class
        };
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Protected Methods

    protected String getDialogQueryString()
    {
        // The prompt text is looked up in the resource bundle, not fixed here.
        return Utility.getResourceString("dbTreesPanel.enterCatalog");
    }

    protected NSResource[] getNewResources(NSContainer parentResource, String name)
    {
        // Returns exactly one resource: the catalog that the parent container creates under the
        // given name.
        return new NSResource[]
        {
            parentResource.createChildCatalog(name)
        };
    }
}
