/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.base;

import java.util.ArrayList;
import java.util.List;

public class Node {
	Graph graph;
	int index;
	final List<Edge> inList = new ArrayList<Edge>();
	final List<Edge> outList = new ArrayList<Edge>();

	protected Node(Graph graph) { this.graph = graph; }

	public Graph getGraph() { return graph; }
	public int index() { return index; }
	public int degree() { return inList.size() + outList.size(); }

	public EdgeCursor inEdges() { return new ListCursor(inList); }
	public EdgeCursor outEdges() { return new ListCursor(outList); }

	public EdgeCursor edges() {
		List<Edge> all = new ArrayList<Edge>(outList);
		for (Edge e : inList) if (!e.isSelfLoop()) all.add(e);
		return new ListCursor(all);
	}


	public NodeCursor neighbors() {
		List<Node> l = new ArrayList<Node>();
		for (Edge e : outList) l.add(e.target);
		for (Edge e : inList) l.add(e.source);
		return new ListCursor(l);
	}

	public Edge getEdgeTo(Node target) {
		for (Edge e : outList) if (e.target == target) return e;
		return null;
	}

	public Edge getEdgeFrom(Node source) {
		for (Edge e : inList) if (e.source == source) return e;
		return null;
	}

	public Edge getEdge(Node other) {
		Edge e = getEdgeTo(other);
		return e != null ? e : getEdgeFrom(other);
	}

	public Node createCopy(Graph g) { return g.createNode(); }

	public String toString() { return "[" + index + "]"; }
}
