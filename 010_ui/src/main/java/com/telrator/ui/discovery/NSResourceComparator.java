/*
 * Orders tree nodes for display. Pairs of NSResource compare by resource sort priority, then by
 * type sort priority, and any pair then compares by node type and finally by name.
 */
package com.telrator.ui.discovery;

import com.telrator.ui.common.utility.TreeModelNode;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.NamespaceNode;

import java.util.Comparator;

class NSResourceComparator implements Comparator<Object> {

    /**
     * Both arguments must be TreeModelNode, since the later tie-breaks cast them; names compare
     * case-sensitively through String.compareTo.
     */
    public int compare(Object o1, Object o2) {
        int diff = 0;
        if(o1 instanceof NSResource && o2 instanceof NSResource) {
            diff = NamespaceNode.getResourceSortPriority((NSResource) o1) -
                NamespaceNode.getResourceSortPriority((NSResource) o2);
            if(diff == 0) {
                diff = NamespaceNode.getTypeSortPriority(((NSResource) o1).getType()) -
                    NamespaceNode.getTypeSortPriority(((NSResource) o2).getType());
            }
        }
        if(diff == 0) {
            diff = ((TreeModelNode) o1).getType() - ((TreeModelNode) o2).getType();
        }
        if(diff == 0) {
            diff = ((TreeModelNode) o1).getName().compareTo(((TreeModelNode) o2).getName());
        }
        return diff;
    }
}
