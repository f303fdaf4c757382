package com.telrator.ui.modeler.view.relationship;

import y.base.DataProvider;
import y.base.Edge;
import y.layout.LayoutGraph;
import y.layout.Layouter;
import y.layout.router.OrthogonalEdgeRouter;
import y.module.OrthogonalEdgeRouterModule;
import y.module.YModule;
import y.view.Graph2D;

/**
 * Edge routing strategy using orthogonal routing configured from a shared yFiles module, so user
 * settings in the module apply to every routing call.
 */
public class OrthogonalEdgeRouterStrategy extends EdgeRouterStrategy {

    private OrthogonalEdgeRouterModule module = new OrthogonalEdgeRouterModule();

    public OrthogonalEdgeRouterStrategy() {
    }

    @Override
    public YModule getModule() {
        return module;
    }

    /**
     * Reroute an edge that has just been created.
     * @param e the edge that was created
     */
    @Override
    public void routeNewEdge(Edge e) {

        Graph2D graph = (Graph2D) e.getGraph();

        OrthogonalEdgeRouter oer = new OrthogonalEdgeRouter();
        module.configure(oer);
        // Selected edges are routed for a new edge and for routing edges to the selection;
        // adjacent-edge rerouting routes the edges at the selected nodes instead.
        oer.setSphereOfAction(OrthogonalEdgeRouter.ROUTE_SELECTED_EDGES);

        routeNewEdge(e, graph, oer, Layouter.SELECTED_EDGES);
    }

    /**
     * Reroute edges of the given nodes.
     * @param selectedNodes the nodes to be routed
     * @param graph         the graph to be routed
     */
    @Override
    public void rerouteAdjacentEdges(DataProvider selectedNodes, LayoutGraph graph) {

        OrthogonalEdgeRouter oer = new OrthogonalEdgeRouter();
        module.configure(oer);
        oer.setSphereOfAction(OrthogonalEdgeRouter.ROUTE_EDGES_AT_SELECTED_NODES);

        // The selected nodes are registered only for the duration of the layout and removed
        // afterwards so no stale provider stays on the graph.
        graph.addDataProvider(Layouter.SELECTED_NODES, selectedNodes);

        route(oer, graph);

        graph.removeDataProvider(Layouter.SELECTED_NODES);
    }

    /**
     * Reroute the selected edges in the given Graph2D.
     * @param graph     the graph where edges need to be rerouted
     */
    @Override
    public void routeEdgesToSelection(Graph2D graph) {

        OrthogonalEdgeRouter oer = new OrthogonalEdgeRouter();
        module.configure(oer);
        oer.setSphereOfAction(OrthogonalEdgeRouter.ROUTE_SELECTED_EDGES);

        routeEdgesToSelection(graph, oer, Layouter.SELECTED_EDGES);
    }

    @Override
    void route(Layouter router, LayoutGraph graph) {
        router.doLayout(graph);
    }

}
