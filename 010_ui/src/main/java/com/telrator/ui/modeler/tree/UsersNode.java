/*
 * Container node for the root of all users; it refuses deletion so the users root cannot be
 * removed from the tree.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSUserRoot;

public class UsersNode extends ContainerNode {

    public UsersNode(NSUserRoot userRoot) {
        super(userRoot);
    }

    /**
     * Always false, so this node can never be deleted.
     */
    @Override
    public boolean mayDelete() {
        return false;
    }

}
