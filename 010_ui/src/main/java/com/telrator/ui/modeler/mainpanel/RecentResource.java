/*
 * Records a resource from an open or closed editor as a path, a type string and a data-lineage
 * flag, so it can be kept in lists, compared and later resolved back to a tree node. Value
 * equality over all three fields lets the lists find duplicates and entries by content.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.common.api.ConvertApi;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.view.datalineage.DataLineageNode;

/**
 * Utility class to store resource information for the recently closed files feature.
 */
public class RecentResource {

private String path;

private String type;

private boolean isDataLineageNode;

/**
 * A DataLineageNode is unwrapped to the node it holds and flagged, so a reopen can wrap the found
 * node again; any other argument must be a NamespaceNode, or the cast fails.
 */
public RecentResource(Object node) {
    if (node instanceof DataLineageNode) {
        isDataLineageNode = true;
        node = ((DataLineageNode) node).getNode();
    }

    NamespaceNode namespaceNode = (NamespaceNode) node;
    path = namespaceNode.getResource().getPathname();
    type = ConvertApi.convertMetadataOrColumnTypeToTypeString(namespaceNode.getResource().getType());
}

public RecentResource(String path, String type, boolean isDataLineageNode) {
    this.path = path;
    this.type = type;
    this.isDataLineageNode = isDataLineageNode;
}

public String getPath() {
    return path;
}

public String getType() {
    return type;
}

public boolean isDataLineageNode() {
    return isDataLineageNode;
}

@Override
public boolean equals(Object obj) {
    if (!(obj instanceof RecentResource)) {
        return false;
    }

    RecentResource other = (RecentResource) obj;
    // Two entries with the same path and type still differ if only one of them came from a lineage
    // view.
    return path.equals(other.path) && type.equals(other.type) && isDataLineageNode == other.isDataLineageNode;
}

@Override
public int hashCode() {
    // Sums the same three fields that equals compares, so equal entries always hash alike.
    return path.hashCode() + type.hashCode() + (isDataLineageNode ? 1 : 0);
}
}
