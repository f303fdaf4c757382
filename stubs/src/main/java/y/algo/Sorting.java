/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.algo;

import java.util.Arrays;
import java.util.Comparator;

import y.base.Graph;
import y.base.Node;

public class Sorting {
	private Sorting() {}

	/** The nodes of the graph, fewest edges first. */
	public static Node[] sortNodesByDegree(Graph graph) {
		Node[] nodes = graph.getNodeArray();
		Arrays.sort(nodes, new Comparator<Node>() {
			public int compare(Node a, Node b) { return a.degree() - b.degree(); }
		});
		return nodes;
	}
}
