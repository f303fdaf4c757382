/*
 * Creates new cache policies in the namespace tree. The action prompts using a resource string for
 * the name, then has the parent container create one child cache group with that name. It is
 * offered only on container nodes whose pathname contains "/policy/cache", and the superclass
 * check still applies.
 */
package com.telrator.ui.modeler.editor.cachepolicy;

import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSCacheGroup;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

/**
 * Purpose: implements New Cache Policy Action.
 */
public class NewCachePolicyAction extends NSNewResourceAction {

    public static final String KEY = "modeler.action.newCacheGroup";

    /**
     * Constructor for NewCachePolicyAction, initialize it by tree given.
     * @param tree tree
     */
    public NewCachePolicyAction(DbTree tree) {
        super(Utility.getResourceBundle(), KEY, tree, false);
    }

    @Override
    public Class getChildInsertionType() {
        return NSCacheGroup.class;
    }

    @Override
    public Class[] getCreatableTypes() {
        return new Class[]{NSCacheGroup.class};
    }

    @Override
    protected String getDialogQueryString() {
        return Utility.getResourceString("newCacheGroupAction.cacheGroupName");
    }

    @Override
    protected NSResource[] getNewResources(NSContainer parentResource, String name) {
        // Each call creates exactly one cache group, so the array always holds a single element.
        return new NSResource[]{parentResource.createChildCacheGroup(name)};
    }

    @Override
    public boolean mayInsertChildFor(CsNode node) {
        if (!(node instanceof ContainerNode)) {
            return false;
        }
        ContainerNode nsNode = (ContainerNode) node;
        // indexOf matches anywhere in the pathname, so "/shared/policy/cache/sub" qualifies, and
        // so does "/policy/caches", which contains the same substring.
        if (nsNode.getResource().getWResource().getPathname().indexOf("/policy/cache") == -1) {
            // Doesn't belong to any cache policy folder: cannot insert a Cache Policy on this folder
            return false;
        }
        return super.mayInsertChildFor(node);
    }
}
