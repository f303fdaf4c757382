/*
 * Enables a tree node's checkbox only when AllowableResourcesFilter.INSTANCE.allowDrop accepts the
 * node at the end of the given path.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.ui.modeler.tree.CheckTreeEnablementFilter;

import javax.swing.tree.TreePath;

public class AddRemoveResourcesEnablementFilter implements CheckTreeEnablementFilter {

    @Override
    public boolean enableCheckBox(TreePath path) {
        Object node = path.getLastPathComponent();
        if (AllowableResourcesFilter.INSTANCE.allowDrop(node)) {
            return true;
        }
        return false;
    }

}
