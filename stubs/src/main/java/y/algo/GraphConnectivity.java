/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.algo;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

import y.base.Graph;
import y.base.Node;
import y.base.NodeCursor;

public class GraphConnectivity {
	private GraphConnectivity() {}

	/** Whether every node can be reached from every other, edges taken in both directions. */
	public static boolean isConnected(Graph graph) {
		Node first = graph.firstNode();
		if (first == null) return true;
		Set<Node> seen = new HashSet<Node>();
		ArrayDeque<Node> todo = new ArrayDeque<Node>();
		todo.add(first);
		seen.add(first);
		while (!todo.isEmpty()) {
			for (NodeCursor nc = todo.poll().neighbors(); nc.ok(); nc.next()) if (seen.add(nc.node())) todo.add(nc.node());
		}
		return seen.size() == graph.nodeCount();
	}
}
