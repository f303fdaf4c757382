/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.util;

import java.util.ArrayList;
import java.util.List;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.Graph;
import y.base.ListCursor;
import y.base.Node;
import y.base.NodeCursor;
import y.base.NodeList;

/** Takes nodes and edges out of a graph for a while and puts them back on request. */
public class GraphHider {
	private final Graph graph;
	private final List<Node> hiddenNodes = new ArrayList<Node>();
	private final List<Edge> hiddenEdges = new ArrayList<Edge>();
	private boolean fireEvents;

	public GraphHider(Graph graph) { this.graph = graph; }

	public Graph getGraph() { return graph; }
	public void setFireGraphEventsEnabled(boolean b) { fireEvents = b; }

	public void hide(Node n) {
		if (!graph.contains(n)) return;
		for (EdgeCursor ec = n.edges(); ec.ok(); ec.next()) hide(ec.edge());
		graph.hide(n);
		hiddenNodes.add(n);
	}

	public void hide(Edge e) {
		if (!graph.contains(e)) return;
		graph.hide(e);
		hiddenEdges.add(e);
	}

	public void hide(NodeList nodes) { for (Object n : nodes) hide((Node) n); }
	public void hide(EdgeList edges) { for (Object e : edges) hide((Edge) e); }
	public void hide(NodeCursor nc) { for (nc.toFirst(); nc.ok(); nc.next()) hide(nc.node()); }
	public void hide(EdgeCursor ec) { for (ec.toFirst(); ec.ok(); ec.next()) hide(ec.edge()); }

	public void hideAll() {
		hide(graph.edges());
		hide(graph.nodes());
	}

	public void hideSelfLoops() {
		for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) if (ec.edge().isSelfLoop()) hide(ec.edge());
	}

	public NodeCursor hiddenNodes() { return new ListCursor(hiddenNodes); }
	public EdgeCursor hiddenEdges() { return new ListCursor(hiddenEdges); }

	public void unhideNode(Node n, boolean withAdjacentEdges) {
		if (!hiddenNodes.remove(n)) return;
		put(n);
		if (withAdjacentEdges) {
			for (Edge e : new ArrayList<Edge>(hiddenEdges)) if ((e.source() == n || e.target() == n) && graph.contains(e.opposite(n))) unhide(e);
		}
	}

	public void unhideNodes(NodeList nodes, boolean withAdjacentEdges) {
		for (Object n : nodes) unhideNode((Node) n, withAdjacentEdges);
	}

	public void unhideNodes(NodeCursor nc, boolean withAdjacentEdges) {
		for (nc.toFirst(); nc.ok(); nc.next()) unhideNode(nc.node(), withAdjacentEdges);
	}

	public void unhideEdges() {
		for (Edge e : new ArrayList<Edge>(hiddenEdges)) if (graph.contains(e.source()) && graph.contains(e.target())) unhide(e);
	}

	public void unhideEdges(EdgeList edges) {
		for (Object e : edges) if (hiddenEdges.contains(e)) unhide((Edge) e);
	}

	public void unhide(Edge e) {
		hiddenEdges.remove(e);
		if (fireEvents) graph.reInsertEdge(e); else graph.unhide(e);
	}

	private void put(Node n) {
		if (fireEvents) graph.reInsertNode(n); else graph.unhide(n);
	}

	public void unhideAll() {
		for (Node n : hiddenNodes) put(n);
		hiddenNodes.clear();
		unhideEdges();
	}
}
