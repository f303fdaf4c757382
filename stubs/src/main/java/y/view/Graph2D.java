/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.ListCursor;
import y.base.Node;
import y.base.NodeCursor;
import y.base.NodeList;
import y.geom.YPoint;
import y.layout.LayoutGraph;
import y.view.hierarchy.HierarchyManager;

/** A graph whose nodes and edges have realizers, with a selection and the views that show it. */
public class Graph2D extends LayoutGraph {
	private final Map<Node, NodeRealizer> nodeRealizers = new HashMap<Node, NodeRealizer>();
	private final Map<Edge, EdgeRealizer> edgeRealizers = new HashMap<Edge, EdgeRealizer>();
	private NodeRealizer defaultNodeRealizer = new ShapeNodeRealizer();
	private EdgeRealizer defaultEdgeRealizer = new PolyLineEdgeRealizer();
	private NodeRealizer pendingNodeRealizer;
	private EdgeRealizer pendingEdgeRealizer;
	private final List<View> views = new ArrayList<View>();
	private View currentView;
	private final List<Graph2DSelectionListener> selectionListeners = new ArrayList<Graph2DSelectionListener>();
	HierarchyManager hierarchyManager;

	public Graph2D() {}

	protected Node newNode() {
		Node n = super.newNode();
		NodeRealizer r = pendingNodeRealizer != null ? pendingNodeRealizer : defaultNodeRealizer.createCopy();
		pendingNodeRealizer = null;
		bind(n, r);
		return n;
	}

	protected Edge newEdge(Node s, Node t) {
		Edge e = super.newEdge(s, t);
		EdgeRealizer r = pendingEdgeRealizer != null ? pendingEdgeRealizer : defaultEdgeRealizer.createCopy();
		pendingEdgeRealizer = null;
		bind(e, r);
		return e;
	}

	private void bind(Node n, NodeRealizer r) {
		r.bindNode(n);
		nodeRealizers.put(n, r);
	}

	private void bind(Edge e, EdgeRealizer r) {
		r.bindEdge(e);
		edgeRealizers.put(e, r);
	}

	public Node createNode(NodeRealizer r) {
		pendingNodeRealizer = r;
		return createNode();
	}

	public Node createNode(double x, double y, double w, double h, String label) {
		NodeRealizer r = defaultNodeRealizer.createCopy();
		r.setFrame(x, y, w, h);
		if (label != null) r.setLabelText(label);
		return createNode(r);
	}

	public Edge createEdge(Node s, Node t, EdgeRealizer r) {
		pendingEdgeRealizer = r;
		return createEdge(s, t);
	}

	public NodeRealizer getRealizer(Node n) { return nodeRealizers.get(n); }
	public EdgeRealizer getRealizer(Edge e) { return edgeRealizers.get(e); }
	public void setRealizer(Node n, NodeRealizer r) { bind(n, r); }
	public void setRealizer(Edge e, EdgeRealizer r) { bind(e, r); }

	public NodeRealizer getDefaultNodeRealizer() { return defaultNodeRealizer; }
	public void setDefaultNodeRealizer(NodeRealizer r) { defaultNodeRealizer = r; }
	public EdgeRealizer getDefaultEdgeRealizer() { return defaultEdgeRealizer; }
	public void setDefaultEdgeRealizer(EdgeRealizer r) { defaultEdgeRealizer = r; }

	public HierarchyManager getHierarchyManager() { return hierarchyManager; }
	public void setHierarchyManager(HierarchyManager m) { hierarchyManager = m; }

	// geometry, as the layouters see it
	public double getX(Node n) { return getRealizer(n).getX(); }
	public double getY(Node n) { return getRealizer(n).getY(); }
	public double getWidth(Node n) { return getRealizer(n).getWidth(); }
	public double getHeight(Node n) { return getRealizer(n).getHeight(); }
	public void setLocation(Node n, double x, double y) { getRealizer(n).setLocation(x, y); }
	public void setSize(Node n, double w, double h) { getRealizer(n).setSize(w, h); }
	public void setSourcePointRel(Edge e, YPoint p) { getRealizer(e).setSourcePoint(p); }
	public void setTargetPointRel(Edge e, YPoint p) { getRealizer(e).setTargetPoint(p); }
	public void clearBends(Edge e) { getRealizer(e).clearBends(); }

	public String getLabelText(Node n) { return getRealizer(n).getLabelText(); }
	public void setLabelText(Node n, String text) { getRealizer(n).setLabelText(text); }
	public String getLabelText(Edge e) { return getRealizer(e).getLabelText(); }
	public void setLabelText(Edge e, String text) { getRealizer(e).setLabelText(text); }

	public Rectangle getBoundingBox() {
		Rectangle2D r = new Rectangle2D.Double();
		for (NodeCursor nc = nodes(); nc.ok(); nc.next()) getRealizer(nc.node()).calcUnionRect(r);
		for (EdgeCursor ec = edges(); ec.ok(); ec.next()) getRealizer(ec.edge()).calcUnionRect(r);
		return r.getBounds();
	}

	// selection
	public boolean isSelected(Node n) { return getRealizer(n).isSelected(); }
	public boolean isSelected(Edge e) { return getRealizer(e).isSelected(); }

	public void setSelected(Node n, boolean selected) {
		NodeRealizer r = getRealizer(n);
		if (r.isSelected() == selected) return;
		r.setSelected(selected);
		fireGraph2DSelectionEvent(n);
	}

	public void setSelected(Edge e, boolean selected) {
		EdgeRealizer r = getRealizer(e);
		if (r.isSelected() == selected) return;
		r.setSelected(selected);
		fireGraph2DSelectionEvent(e);
	}

	public void setSelected(YLabel l, boolean selected) {
		if (l.isSelected() == selected) return;
		l.setSelected(selected);
		fireGraph2DSelectionEvent(l);
	}

	public y.base.YCursor selectedLabels() {
		List<YLabel> l = new ArrayList<YLabel>();
		// Only node labels are gathered here; yFiles also returns selected edge labels.
		for (NodeCursor nc = nodes(); nc.ok(); nc.next()) {
			NodeRealizer r = getRealizer(nc.node());
			for (int i = 0; i < r.labelCount(); i++) if (r.getLabel(i).isSelected()) l.add(r.getLabel(i));
		}
		return new ListCursor(l);
	}

	public void setSelected(Bend b, boolean selected) {
		b.setSelected(selected);
		fireGraph2DSelectionEvent(b);
	}

	public void setSelected(NodeCursor nc, boolean selected) {
		for (nc.toFirst(); nc.ok(); nc.next()) setSelected(nc.node(), selected);
	}

	public void setSelected(EdgeCursor ec, boolean selected) {
		for (ec.toFirst(); ec.ok(); ec.next()) setSelected(ec.edge(), selected);
	}

	public NodeCursor selectedNodes() {
		NodeList l = new NodeList();
		for (NodeCursor nc = nodes(); nc.ok(); nc.next()) if (isSelected(nc.node())) l.add(nc.node());
		return l.nodes();
	}

	public EdgeCursor selectedEdges() {
		EdgeList l = new EdgeList();
		for (EdgeCursor ec = edges(); ec.ok(); ec.next()) if (isSelected(ec.edge())) l.add(ec.edge());
		return l.edges();
	}

	public boolean isSelectionEmpty() { return !selectedNodes().ok() && !selectedEdges().ok(); }

	/**
	 * Only nodes and edges are unselected here; yFiles also unselects bends and labels.
	 */
	public void unselectAll() {
		setSelected(nodes(), false);
		setSelected(edges(), false);
	}

	public void addGraph2DSelectionListener(Graph2DSelectionListener l) { if (!selectionListeners.contains(l)) selectionListeners.add(l); }

	protected void fireGraph2DSelectionEvent(Object subject) {
		Graph2DSelectionEvent e = new Graph2DSelectionEvent(this, subject);
		for (Graph2DSelectionListener l : new ArrayList<Graph2DSelectionListener>(selectionListeners)) l.onGraph2DSelectionEvent(e);
	}

	// views
	public void registerView(View v) {
		if (!views.contains(v)) views.add(v);
		if (currentView == null) currentView = v;
	}

	public void removeView(View v) {
		views.remove(v);
		if (currentView == v) currentView = views.isEmpty() ? null : views.get(0);
	}

	public View getCurrentView() { return currentView; }
	public void setCurrentView(View v) { currentView = v; }

	public void updateViews() {
		for (View v : new ArrayList<View>(views)) v.updateView();
	}

}
