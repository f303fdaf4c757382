/*
 * Action that creates a new adapter resource in the tree; it supplies the bundle key, the name
 * prompt, NSAdapter as the insertion and creatable type, and how a named resource is built under
 * its parent container.
 */
package com.telrator.ui.modeler.editor.adapter;

import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSAdapter;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

public class NewAdapterAction extends NSNewResourceAction {
    /**
     * Key passed with the resource bundle to the base action's constructor.
     */
    public static final String KEY = "modeler.action.newAdapter";

    /**
     * Construct NewAdapterAction object.
     */
    public NewAdapterAction(final DbTree tree) {
        super(Utility.getResourceBundle(), KEY, tree);
        setEnabled(true);
    }

    public Class getChildInsertionType() {
        return NSAdapter.class;
    }

    public Class[] getCreatableTypes() {
        return new Class[]{NSAdapter.class};
    }

    protected String getDialogQueryString() {
        return Utility.getResourceString("dbTreesPanel.enterAdapter");
    }

    /**
     * Returns a one-element array holding the child that the parent container creates for the
     * given name.
     */
    protected NSResource[] getNewResources(final NSContainer parentResource, final String name) {
        return new NSResource[]{parentResource.createChildPolicy(name)};
    }

    @Override
    public boolean mayInsertChildFor(CsNode node) {
        // Only container nodes can receive a new adapter; any other node is rejected before the
        // base check runs.
        if (!(node instanceof ContainerNode)) return false;
        final ContainerNode nsNode = (ContainerNode) node;
        return super.mayInsertChildFor(node);
    }

}
