/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A directed graph: nodes and edges in creation order, listeners and registered data providers. */
public class Graph {
	final List<Node> nodeList = new ArrayList<Node>();
	final List<Edge> edgeList = new ArrayList<Edge>();
	private final List<GraphListener> listeners = new ArrayList<GraphListener>();
	private final Map<Object, DataProvider> dataProviders = new HashMap<Object, DataProvider>();

	public Graph() {}

	protected Node newNode() { return new Node(this); }

	public Node createNode() {
		Node n = newNode();
		insertNode(n);
		fireGraphEvent(new GraphEvent(this, GraphEvent.NODE_CREATION, n));
		return n;
	}

	protected Edge newEdge(Node source, Node target) { return new Edge(this, source, target); }

	public Edge createEdge(Node source, Node target) {
		Edge e = newEdge(source, target);
		insertEdge(e);
		fireGraphEvent(new GraphEvent(this, GraphEvent.EDGE_CREATION, e));
		return e;
	}

	private void insertNode(Node n) {
		n.graph = this;
		n.index = nodeList.size();
		nodeList.add(n);
	}

	private void insertEdge(Edge e) {
		e.graph = this;
		e.index = edgeList.size();
		edgeList.add(e);
		e.source.outList.add(e);
		e.target.inList.add(e);
	}

	public void removeNode(Node n) {
		if (!contains(n)) return;
		fireGraphEvent(new GraphEvent(this, GraphEvent.PRE_NODE_REMOVAL, n));
		for (EdgeCursor ec = n.edges(); ec.ok(); ec.next()) removeEdge(ec.edge());
		unlinkNode(n);
		fireGraphEvent(new GraphEvent(this, GraphEvent.POST_NODE_REMOVAL, n));
	}

	public void removeEdge(Edge e) {
		if (!contains(e)) return;
		fireGraphEvent(new GraphEvent(this, GraphEvent.PRE_EDGE_REMOVAL, e));
		unlinkEdge(e);
		fireGraphEvent(new GraphEvent(this, GraphEvent.POST_EDGE_REMOVAL, e));
	}

	private void unlinkNode(Node n) {
		nodeList.remove(n);
		n.graph = null;
		for (int i = 0; i < nodeList.size(); i++) nodeList.get(i).index = i;
	}

	private void unlinkEdge(Edge e) {
		edgeList.remove(e);
		e.source.outList.remove(e);
		e.target.inList.remove(e);
		e.graph = null;
		for (int i = 0; i < edgeList.size(); i++) edgeList.get(i).index = i;
	}

	/** Takes a node and its edges out of the graph, to be put back by reInsertNode. */
	public void hide(Node n) {
		for (EdgeCursor ec = n.edges(); ec.ok(); ec.next()) hide(ec.edge());
		unlinkNode(n);
	}

	public void hide(Edge e) {
		if (contains(e)) unlinkEdge(e);
	}

	public void unhide(Node n) {
		if (!contains(n)) insertNode(n);
	}

	public void unhide(Edge e) {
		if (!contains(e) && contains(e.source) && contains(e.target)) insertEdge(e);
	}

	public void reInsertNode(Node n) {
		unhide(n);
		fireGraphEvent(new GraphEvent(this, GraphEvent.NODE_REINSERTION, n));
	}

	public void reInsertEdge(Edge e) {
		unhide(e);
		fireGraphEvent(new GraphEvent(this, GraphEvent.EDGE_REINSERTION, e));
	}

	public void changeEdge(Edge e, Node newSource, Node newTarget) {
		fireGraphEvent(new GraphEvent(this, GraphEvent.PRE_EDGE_CHANGE, e));
		e.source.outList.remove(e);
		e.target.inList.remove(e);
		e.source = newSource;
		e.target = newTarget;
		newSource.outList.add(e);
		newTarget.inList.add(e);
		fireGraphEvent(new GraphEvent(this, GraphEvent.POST_EDGE_CHANGE, e));
	}

	public void clear() {
		for (Node n : getNodeArray()) removeNode(n);
	}

	public boolean contains(Node n) { return n != null && n.graph == this; }
	public boolean contains(Edge e) { return e != null && e.graph == this; }

	public int nodeCount() { return nodeList.size(); }
	public int edgeCount() { return edgeList.size(); }
	public boolean isEmpty() { return nodeList.isEmpty(); }

	public NodeCursor nodes() { return new ListCursor(nodeList); }
	public EdgeCursor edges() { return new ListCursor(edgeList); }
	public Node firstNode() { return nodeList.isEmpty() ? null : nodeList.get(0); }
	public Node[] getNodeArray() { return nodeList.toArray(new Node[nodeList.size()]); }
	public Edge[] getEdgeArray() { return edgeList.toArray(new Edge[edgeList.size()]); }
	public NodeList getNodeList() { return new NodeList(nodeList); }

	public NodeMap createNodeMap() { return new HashedMap(); }
	public EdgeMap createEdgeMap() { return new HashedMap(); }
	/**
	 * Does nothing in this stub, so the map stays usable. In yFiles this call releases a map made
	 * by createEdgeMap, and the map must not be used after it.
	 */
	public void disposeEdgeMap(EdgeMap map) {}

	public void addDataProvider(Object key, DataProvider provider) { dataProviders.put(key, provider); }
	public DataProvider getDataProvider(Object key) { return dataProviders.get(key); }
	public void removeDataProvider(Object key) { dataProviders.remove(key); }

	public void addGraphListener(GraphListener l) { if (!listeners.contains(l)) listeners.add(l); }
	public void removeGraphListener(GraphListener l) { listeners.remove(l); }


	protected void fireGraphEvent(GraphEvent e) {
		for (GraphListener l : new ArrayList<GraphListener>(listeners)) l.onGraphEvent(e);
	}
}
