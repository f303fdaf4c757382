/*
 * Fills a TransformGraphView with a demo graph: two nodes joined by three parallel edges, each
 * fixed to leave the source's east side and enter the target's west side, then animates a layout
 * and fits the view to it.
 */
package com.telrator.ui.modeler.view.transform.graph;

import y.base.Edge;
import y.base.EdgeMap;
import y.base.Node;
import y.geom.YPoint;
import y.layout.PortConstraint;
import y.view.Graph2D;

public class SampleFunctionMap {

    public static void loadInitialGraph(TransformGraphView transformGraphView) {
        Graph2D graph = transformGraphView.getGraph();
        // Removes all existing nodes and edges first.
        graph.clear();

        Node fromNode = graph.createNode();
        Node toNode = graph.createNode();

        EdgeMap sourceMap = graph.createEdgeMap();
        EdgeMap targetMap = graph.createEdgeMap();

        PortConstraint eastConstraint = PortConstraint.create(PortConstraint.EAST, true);
        PortConstraint westConstraint = PortConstraint.create(PortConstraint.WEST, true);

        // Runs for y1 = -10, 0 and 10, giving three edges spaced 10 units apart around the node
        // centers.
        for (int y1 = -10; y1 <= 10; y1 += 10) {
            Edge edge = graph.createEdge(fromNode, toNode);

            sourceMap.set(edge, eastConstraint);
            targetMap.set(edge, westConstraint);

            graph.setSourcePointRel(edge, new YPoint(-0, y1));
            graph.setTargetPointRel(edge, new YPoint(-0, y1));
        }

        // Registering the maps under the port-constraint keys lets the layout read the east and
        // west constraints.
        graph.addDataProvider(PortConstraint.SOURCE_PORT_CONSTRAINT_KEY, sourceMap);
        graph.addDataProvider(PortConstraint.TARGET_PORT_CONSTRAINT_KEY, targetMap);

        transformGraphView.performLayoutAnimated();
        transformGraphView.getGraph2DView().fitContent();
    }
}
