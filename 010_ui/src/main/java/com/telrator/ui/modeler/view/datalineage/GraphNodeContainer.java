/*
 * Gives access to a GraphNode and an Icon through two getters.
 */
package com.telrator.ui.modeler.view.datalineage;

import com.telrator.common.graphnode.GraphNode;

import javax.swing.Icon;

public interface GraphNodeContainer {

    GraphNode getGraphNode();

    Icon getIcon();

}
