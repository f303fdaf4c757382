/*
 * Defines the action for creating a web service port under a container in the database tree: the
 * prompt text, the NSWSPort type, and a one-element array built by the container's
 * createChildPort. Unlike NewPublishWSPortAction it keeps the inherited doit, and it overrides
 * shouldBeEnabled to return false.
 */
package com.telrator.ui.modeler.editor.wsport;

import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSWSPort;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

/**
 * This action is to create a new WSPort in the Database tree.
 */
public class NewWSPortAction extends NSNewResourceAction {

    public static final String KEY = "modeler.action.newPort";

    /**
     * Constructor. Constructs the action.
     *
     * @param theTree the database tree
     */
    public NewWSPortAction(final DbTree theTree) {
        super(Utility.getResourceBundle(), NewWSPortAction.KEY, theTree);
    }

    @Override
    public Class getChildInsertionType() {
        return NSWSPort.class;
    }

    @Override
    public Class[] getCreatableTypes() {
        return new Class[] { NSWSPort.class };
    }

    @Override
    protected String getDialogQueryString() {
        return Utility.getResourceString("dbTreesPanel.enterPort"); //$NON-NLS-1$
    }

    @Override
    protected NSResource[] getNewResources(final NSContainer parentResource, final String name) {
        return new NSResource[] { parentResource.createChildPort(name) };
    }

    @Override
    protected final boolean shouldBeEnabled() {
        // Final and constant false, so this action never reports itself as enabled and no subclass
        // can change that.
        return false;
    }
}
