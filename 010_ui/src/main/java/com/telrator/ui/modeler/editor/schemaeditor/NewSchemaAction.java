/*
 * Tree action that creates a namespace schema. It supplies the base new-resource action with the
 * schema type, the prompt text from the bundle, and a factory that turns the entered name into one
 * child schema of the chosen container.
 */
package com.telrator.ui.modeler.editor.schemaeditor;

import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSchema;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

/**
 * new schema action
 */
public class NewSchemaAction extends NSNewResourceAction
{
    /**
     * Bundle key for the action's label and related resources.
     */
    public static final String KEY = "modeler.action.newSchema"; //$NON-NLS-1$


    //  ===============================================================================================================
    //  Methods
    //  ===============================================================================================================

    public NewSchemaAction(final DbTree dbTree) {
        super(Utility.getResourceBundle(), KEY, dbTree);
    }


    /**
     * The insertion type and the single creatable type are both NSSchema, so the action deals only
     * in schemas.
     */
    public Class getChildInsertionType() {
        return NSSchema.class;
    }


    public Class[] getCreatableTypes() {
        return new Class[]{NSSchema.class};
    }


    /* (non-Javadoc)
     * @see com.telrator.ui.modeler.ns.support.NSNewResourceAction#getDialogQueryString()
     */
    @Override
    protected String getDialogQueryString()
    {
        return Utility.getResourceString("dbTreesPanel.enterSchema"); //$NON-NLS-1$
    }


    /* (non-Javadoc)
     * @see com.telrator.ui.modeler.ns.support.NSNewResourceAction#getNewResources(com.telrator.ui.modeler.ns.NSContainer, java.lang.String)
     */
    @Override
    protected NSResource[] getNewResources(final NSContainer parentResource, final String editableText)
    {
        // Exactly one resource is returned, created by the parent container from the text entered
        // in the dialog.
        return new NSResource[]{ parentResource.createChildSchema(editableText) };
    }

}
