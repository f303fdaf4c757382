/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.util.ArrayList;
import java.util.List;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.Node;

/** What lies at a point of the graph: node ports, node labels, nodes and edges (topmost first). */
public class HitInfo {
	private final List<NodePort> ports = new ArrayList<NodePort>();
	private final List<NodeLabel> nodeLabels = new ArrayList<NodeLabel>();
	private final List<Node> nodes = new ArrayList<Node>();
	private final List<Edge> edges = new ArrayList<Edge>();

	public HitInfo(Graph2DView view, double x, double y, boolean firstHitOnly) { this(view.getGraph2D(), x, y, firstHitOnly); }

	/**
	 * firstHitOnly is ignored and every hit is gathered, while yFiles stops at the first hit;
	 * bends and edge labels are never tested here, unlike yFiles.
	 */
	public HitInfo(Graph2D graph, double x, double y, boolean firstHitOnly) {
		if (graph == null) return;
		Node[] ns = graph.getNodeArray();
		for (int i = ns.length - 1; i >= 0; i--) {
			NodeRealizer r = graph.getRealizer(ns[i]);
			if (!r.isVisible()) continue;
			for (int p = r.portCount() - 1; p >= 0; p--) if (r.getPort(p).contains(x, y)) ports.add(r.getPort(p));
			for (int l = r.labelCount() - 1; l >= 0; l--) if (r.getLabel(l).contains(x, y)) nodeLabels.add(r.getLabel(l));
			if (r.contains(x, y)) nodes.add(ns[i]);
		}
		for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
			EdgeRealizer r = graph.getRealizer(ec.edge());
			if (!r.isVisible()) continue;
			if (r.contains(x, y)) edges.add(ec.edge());
		}
	}

	public boolean hasHitNodes() { return !nodes.isEmpty(); }
	public boolean hasHitEdges() { return !edges.isEmpty(); }
	public boolean hasHitNodeLabels() { return !nodeLabels.isEmpty(); }
	public boolean hasHitNodePorts() { return !ports.isEmpty(); }
	public Node getHitNode() { return nodes.isEmpty() ? null : nodes.get(0); }
	public Edge getHitEdge() { return edges.isEmpty() ? null : edges.get(0); }
	public NodeLabel getHitNodeLabel() { return nodeLabels.isEmpty() ? null : nodeLabels.get(0); }
	public NodePort getHitNodePort() { return ports.isEmpty() ? null : ports.get(0); }
}
