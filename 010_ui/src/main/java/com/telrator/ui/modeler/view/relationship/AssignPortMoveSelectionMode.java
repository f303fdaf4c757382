/*
 * Extends a yFiles move mode so that moving selected nodes also carries the bends of edges running
 * between two selected nodes, and reroutes edges through the supplied strategy during the drag and
 * after the drop. getBendsToBeMoved widens the set of bends the base mode shifts, and both move
 * callbacks end in routeEdgesToSelection, which does nothing when no node is selected.
 */
package com.telrator.ui.modeler.view.relationship;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.Node;
import y.base.NodeCursor;
import y.view.Bend;
import y.view.BendCursor;
import y.view.BendList;
import y.view.Graph2D;
import y.view.PortAssignmentMoveSelectionMode;

class AssignPortMoveSelectionMode extends PortAssignmentMoveSelectionMode {
    private Graph2D graph;
    private EdgeRouterStrategy strategy;

    public AssignPortMoveSelectionMode(Graph2D graph, EdgeRouterStrategy strategy) {
        // The base mode gets no view or graph here; routeEdgesToSelection reads the graph from the
        // inherited view, not from the stored graph field.
        super(null, null);
        this.graph = graph;
        this.strategy = strategy;
    }


    /**
     * When true, edges are rerouted on every drag step; the reroute after the drop runs
     * regardless.
     */
    private boolean routeEdgesOnMove = true;

    protected BendList getBendsToBeMoved() {
        BendList bends = super.getBendsToBeMoved();

        NodeCursor nodeCursor = this.getGraph2D().selectedNodes();
        while (nodeCursor.ok()) {
            Node node = nodeCursor.node();

            EdgeCursor edgeCursor = node.outEdges();
            while (edgeCursor.ok()) {
                Edge outgoingEdge = edgeCursor.edge();

                // Only edges whose target is also selected qualify, since both ends move by the
                // same offset and shifted bends keep the edge's shape. Selecting A and B moves the
                // bends of A->B but not those of A->C.
                if (this.getGraph2D().isSelected(outgoingEdge.target())) {
                    BendCursor bendCursor = this.getGraph2D().getRealizer(outgoingEdge).bends();
                    while (bendCursor.ok()) {
                        Bend bend = bendCursor.bend();
                        bends.add(bend);
                        bendCursor.next();
                    }
                }
                edgeCursor.next();
            }
            nodeCursor.next();
        }

        return bends;
    }

    protected void selectionOnMove(double dx, double dy, double mousex, double mousey) {
        super.selectionOnMove(dx, dy, mousex, mousey);
        if (routeEdgesOnMove) {
            routeEdgesToSelection();
        }
    }

    protected void selectionMovedAction(double dx, double dy, double mousex, double mousey) {
        super.selectionMovedAction(dx, dy, mousex, mousey);
        routeEdgesToSelection();
    }

    // routes the edges of the selection using the edge router strategy
    void routeEdgesToSelection() {
        Graph2D graph = view.getGraph2D();

        if (graph.selectedNodes().ok()) {
            strategy.routeEdgesToSelection(graph);
            graph.updateViews();
        }
    }
}
