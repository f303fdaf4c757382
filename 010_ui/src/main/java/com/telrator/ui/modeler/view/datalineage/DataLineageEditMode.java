/*
 * Graph edit mode for the lineage graph that, after the default click handling, opens a group
 * node's filter popup. The popup opens only when the click falls on that node's filter label and
 * filtering is enabled. Clicks arrive in world coordinates, so they are converted to view
 * coordinates to place the popup on the graph component.
 */
package com.telrator.ui.modeler.view.datalineage;

import javax.swing.JPopupMenu;

import y.base.Node;
import y.view.EditMode;
import y.view.HitInfo;
import y.view.NodeLabel;
import y.view.NodeRealizer;

public class DataLineageEditMode extends EditMode {

    DataLineageGraph dataLineageGraph;
    private JPopupMenu lastPopup = null;

    public DataLineageEditMode(DataLineageGraph dataLineageGraph) {
        this.dataLineageGraph = dataLineageGraph;
    }

    @Override
    public void mouseClicked(double x, double y) {
        super.mouseClicked(x, y);

        // Hit-testing finds the node under the click; clicks on empty space do nothing more.
        HitInfo hi = getHitInfo(x, y);
        Node n = hi.getHitNode();

        if (n != null) {
            NodeRealizer nodeRealizer = dataLineageGraph.getGraph2D().getRealizer(n);

            if (nodeRealizer instanceof DataLineageGroupNodeRealizer) {
                DataLineageGroupNodeRealizer groupNodeRealizer = (DataLineageGroupNodeRealizer) nodeRealizer;
                NodeLabel filterLabel = groupNodeRealizer.getFilterLabel();
                if (filterLabel.contains(x, y)) {
                    if (groupNodeRealizer.isFilteringEnabled()) {
                        // lastPopup remembers the most recent popup shown and is set only here.
                        lastPopup = groupNodeRealizer.getFilterPopup();
                        lastPopup.show(dataLineageGraph, dataLineageGraph.getGraph2DView().toViewCoordX(x),
                                       dataLineageGraph.getGraph2DView().toViewCoordY(y));
                    }
                }
            }

            nodeRealizer.contains(x, y);
        }
    }
}
