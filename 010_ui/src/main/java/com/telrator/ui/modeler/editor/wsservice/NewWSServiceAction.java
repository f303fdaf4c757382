/*
 * Defines the action for creating a web service under a container in the database tree: the prompt
 * text, the NSWSService type, and a one-element array built by the container's createChildService.
 */
package com.telrator.ui.modeler.editor.wsservice;

import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSWSService;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

/**
 * This action is to create a new WSService in the Database tree.
 */
public class NewWSServiceAction extends NSNewResourceAction {

    public static final String KEY = "modeler.action.newService";

    /**
     * Constructor.
     *
     * @param theTree the database tree
     */
    public  NewWSServiceAction(final DbTree theTree) {
        super(Utility.getResourceBundle(), NewWSServiceAction.KEY, theTree);
    }

    @Override
    public Class getChildInsertionType() {
        return NSWSService.class;
    }

    @Override
    public Class[] getCreatableTypes() {
        return new Class[] { NSWSService.class };
    }

    @Override
    protected String getDialogQueryString() {
        return Utility.getResourceString("dbTreesPanel.enterService"); //$NON-NLS-1$
    }

    @Override
    protected NSResource[] getNewResources(final NSContainer parentResource, final String name) {
        // The array form lets a creator return several resources; here it always has exactly one
        // element.
        return new NSResource[] { parentResource.createChildService(name) };
    }

    @Override
    protected final boolean shouldBeEnabled() {
        // Final and constant false, so this action never reports itself as enabled and no subclass
        // can change that.
        return false;
    }
}
