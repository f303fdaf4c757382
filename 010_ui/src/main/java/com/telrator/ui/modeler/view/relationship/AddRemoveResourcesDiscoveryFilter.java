/*
 * Decides which namespace nodes the add/remove resources tree builds and which of them it expands.
 * shouldCreateChildNode rejects resources refused by AllowableResourcesFilter, the folder at
 * "/system", SQL tables and procedures, then accepts only a fixed list of root, folder, catalog,
 * schema, domain and table node kinds. isContainer accepts the same list minus tables, so tables
 * appear but are never opened.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.ns.NSCatalog;
import com.telrator.ui.modeler.ns.NSCompositeServicesRoot;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDesktop;
import com.telrator.ui.modeler.ns.NSDomain;
import com.telrator.ui.modeler.ns.NSFolder;
import com.telrator.ui.modeler.ns.NSInsertionRuleRoot;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSchema;
import com.telrator.ui.modeler.ns.NSServerRoot;
import com.telrator.ui.modeler.ns.NSSqlTable;
import com.telrator.ui.modeler.ns.NSTable;

/**
 * AddRemoveResourcesDiscoveryFilter uses resource type information to filter which resources appear in the add/remove
 * resources dialog.
 */
public class AddRemoveResourcesDiscoveryFilter implements DiscoveryFilter {

    @Override
    public boolean shouldCreateChildNode(Object childObject) {
        if (childObject instanceof NSResource) {
            NSResource nsResource = (NSResource) childObject;
            if (!AllowableResourcesFilter.isAllowedResource(nsResource.getWResource())) {
                return false;
            }
        }
        // Checked before the general acceptance of NSFolder below, so the "/system" folder is left
        // out even though folders are otherwise allowed.
        if (childObject instanceof NSFolder) {
            NSFolder folder = (NSFolder) childObject;
            if (folder.getPathname().equals("/system")) {
                return false;
            }
        }

        // Rejected before the allow list is consulted, so these kinds are never shown.
        if ((childObject instanceof NSSqlTable
                || childObject instanceof NSProcedure)
                ) {
            return false;
        }

        if ((childObject instanceof NSInsertionRuleRoot
                || childObject instanceof NSCompositeServicesRoot
                || childObject instanceof NSDesktop
                || childObject instanceof NSFolder
                || childObject instanceof NSCatalog
                || childObject instanceof NSSchema
                || childObject instanceof NSServerRoot
                || childObject instanceof NSTable
                || childObject instanceof NSDomain
        )) {
            return true;
        }

        // Any node kind not in the list is left out, including a resource that passed
        // AllowableResourcesFilter.
        return false;
    }

    /**
     * Determines whether a node should be open in the discovery tree.
     *
     * @param obj node to evaluate
     * @return true indicates this node should be opened
     */

    public boolean isContainer(Object obj) {
        // Only containers can be opened, and tables are turned away before the allow list, so a
        // table node is never expanded.
        if (!(obj instanceof NSContainer)) {                // not allowed: non-containers
            return false;
        }
        if (obj instanceof NSTable) {                       // not allowed: table
            return false;
        }
        if ((obj instanceof NSInsertionRuleRoot             // allowed: roots, desktop, folders, catalog, schema, domain
                || obj instanceof NSCompositeServicesRoot
                || obj instanceof NSDesktop
                || obj instanceof NSFolder
                || obj instanceof NSCatalog
                || obj instanceof NSSchema
                || obj instanceof NSServerRoot
                || obj instanceof NSDomain
        )) {
            return true;
        }
        return false;
    }

}   // class AddRemoveResourcesDiscoveryFilter
