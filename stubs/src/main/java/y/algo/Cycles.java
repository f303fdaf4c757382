/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.algo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import y.base.DataProvider;
import y.base.Edge;
import y.base.EdgeCursor;
import y.base.EdgeMap;
import y.base.Graph;
import y.base.Node;

public class Cycles {
	private Cycles() {}

	/**
	 * Marks (true in cycleEdges) a set of edges whose removal leaves the graph without directed cycles.
	 * Edges are kept in order of falling cost, so cheap edges are the ones marked.
	 */
	public static void findCycleEdges(Graph graph, EdgeMap cycleEdges, final DataProvider cost) {
		List<Edge> edges = new ArrayList<Edge>();
		for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
			cycleEdges.setBool(ec.edge(), false);
			edges.add(ec.edge());
		}
		if (cost != null) {
			Collections.sort(edges, new Comparator<Edge>() {
				public int compare(Edge a, Edge b) { return Double.compare(cost.getDouble(b), cost.getDouble(a)); }
			});
		}
		Set<Edge> kept = new HashSet<Edge>();
		for (Edge e : edges) {
			if (e.isSelfLoop() || reaches(e.target(), e.source(), kept)) cycleEdges.setBool(e, true);
			else kept.add(e);
		}
	}

	private static boolean reaches(Node from, Node to, Set<Edge> kept) {
		Set<Node> seen = new HashSet<Node>();
		List<Node> todo = new ArrayList<Node>();
		todo.add(from);
		seen.add(from);
		while (!todo.isEmpty()) {
			Node n = todo.remove(todo.size() - 1);
			if (n == to) return true;
			for (EdgeCursor ec = n.outEdges(); ec.ok(); ec.next()) {
				if (kept.contains(ec.edge()) && seen.add(ec.edge().target())) todo.add(ec.edge().target());
			}
		}
		return false;
	}
}
