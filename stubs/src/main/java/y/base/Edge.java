/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.base;

public class Edge {
	Graph graph;
	int index;
	Node source, target;

	protected Edge(Graph graph, Node source, Node target) {
		this.graph = graph;
		this.source = source;
		this.target = target;
	}

	public Graph getGraph() { return graph; }
	public int index() { return index; }
	public Node source() { return source; }
	public Node target() { return target; }
	public Node opposite(Node n) { return n == source ? target : source; }
	public boolean isSelfLoop() { return source == target; }
	public Edge createCopy(Graph g, Node s, Node t) { return g.createEdge(s, t); }

	public String toString() { return "(" + source + "," + target + ")"; }
}
