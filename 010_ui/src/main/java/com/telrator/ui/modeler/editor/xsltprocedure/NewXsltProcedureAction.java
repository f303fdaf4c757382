package com.telrator.ui.modeler.editor.xsltprocedure;

import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSXsltProcedure;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

/**
 * The action for adding a new XSLT procedure.
 */
public class NewXsltProcedureAction extends NSNewResourceAction {

    /**
     * Key used for the resource bundle strings and to register the action.
     */
    public static final String KEY = "modeler.action.newXsltProcedure";

    /**
     * Instantiates a new XSLT procedure action.
     *
     * @param tree the tree
     */
    public NewXsltProcedureAction(DbTree tree) {
        super(Utility.getResourceBundle(), KEY, tree);
    }

    /**
     * Returns the class that, when inserted into a container, causes a name query dialog to show.
     *
     * @return the insert type
     */
    @Override
    public Class getChildInsertionType() {
        // Inserting this type into a container makes the name prompt appear.
        return NSXsltProcedure.class;
    }

    @Override
    public Class[] getCreatableTypes() {
        return new Class[] { NSXsltProcedure.class };
    }

    @Override
    protected String getDialogQueryString() {
        return Utility.getResourceString("newXsltProcedureAction.procedureName");
    }

    @Override
    protected NSResource[] getNewResources(NSContainer parentResource, String name) {
        // Creates exactly one XSLT procedure under the parent, using the name entered by the user.
        return new NSResource[] { parentResource.createChildXsltProcedure(name) };
    }
}
