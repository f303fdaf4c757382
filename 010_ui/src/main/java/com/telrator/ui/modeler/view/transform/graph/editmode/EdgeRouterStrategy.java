package com.telrator.ui.modeler.view.transform.graph.editmode;

import y.base.DataProvider;
import y.base.Edge;
import y.base.EdgeCursor;
import y.layout.LayoutGraph;
import y.layout.Layouter;
import y.module.YModule;
import y.view.Graph2D;

import java.util.HashSet;
import java.util.Set;

/**
 * How edges are routed after the user changes the graph: a new edge, the edges of moved nodes,
 * or the edges at the selection. A strategy configures its router from its module; the router
 * works on the edges (or nodes) a data provider marks under the router's key.
 */
public abstract class EdgeRouterStrategy {

    /** @return the module whose settings configure the router */
    public abstract YModule getModule();

    /** Routes an edge that has just been created. */
    public abstract void routeNewEdge(Edge e);

    /** Routes again the edges at the nodes the data provider marks. */
    public abstract void rerouteAdjacentEdges(DataProvider selectedNodes, LayoutGraph graph);

    /** Routes again the selected edges and the edges at the selected nodes. */
    public abstract void routeEdgesToSelection(Graph2D graph);

    /** Runs the router on the graph. */
    abstract void route(Layouter router, LayoutGraph graph);

    /** Routes only the given edge: it alone is marked under the key while the router runs. */
    protected void routeNewEdge(final Edge e, Graph2D graph, Layouter router, Object key) {
        Set<Object> marked = new HashSet<Object>();
        marked.add(e);
        routeMarked(marked, graph, router, key);
    }

    /** Routes the selected edges and every edge at a selected node. */
    protected void routeEdgesToSelection(Graph2D graph, Layouter router, Object key) {
        Set<Object> marked = new HashSet<Object>();
        for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
            Edge edge = ec.edge();
            if (graph.isSelected(edge) || graph.isSelected(edge.source()) || graph.isSelected(edge.target())) {
                marked.add(edge);
            }
        }
        if (!marked.isEmpty()) {
            routeMarked(marked, graph, router, key);
        }
    }

    private void routeMarked(final Set<Object> marked, Graph2D graph, Layouter router, Object key) {
        graph.addDataProvider(key, new DataProvider() {
            public Object get(Object o) { return marked.contains(o) ? Boolean.TRUE : Boolean.FALSE; }
            public int getInt(Object o) { return marked.contains(o) ? 1 : 0; }
            public double getDouble(Object o) { return marked.contains(o) ? 1 : 0; }
            public boolean getBool(Object o) { return marked.contains(o); }
        });
        try {
            route(router, graph);
        } finally {
            graph.removeDataProvider(key);
        }
        graph.updateViews();
    }
}
