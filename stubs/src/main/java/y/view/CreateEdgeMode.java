/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

import y.base.Edge;
import y.base.Node;

/** Makes an edge from the node pressed on to the node the mouse is released over, drawing a line meanwhile. */
public class CreateEdgeMode extends ViewMode {
	private Node sourceNode;
	private NodePort sourcePort;
	private double startX, startY, curX, curY;
	private EdgeRealizer dummy;
	private boolean allowBendCreation = true;

	private final Drawable line = new Drawable() {
		public void paint(Graphics2D g) {
			if (sourceNode == null) return;
			EdgeRealizer r = getDummyEdgeRealizer();
			g.setColor(r.getLineColor() == null ? Color.black : r.getLineColor());
			g.setStroke(r.getLineType());
			g.draw(new Line2D.Double(startX, startY, curX, curY));
		}
		public Rectangle getBounds() {
			return new Line2D.Double(startX, startY, curX, curY).getBounds();
		}
	};

	public CreateEdgeMode() {}

	/**
	 * Stored but never read: this stub makes no bends, while yFiles adds one when the mouse is
	 * released over empty space.
	 */
	public void allowBendCreation(boolean b) { allowBendCreation = b; }

	protected EdgeRealizer createDummyEdgeRealizer() {
		Graph2D g = getGraph2D();
		return g != null ? g.getDefaultEdgeRealizer().createCopy() : new PolyLineEdgeRealizer();
	}

	protected EdgeRealizer getDummyEdgeRealizer() {
		if (dummy == null) dummy = createDummyEdgeRealizer();
		return dummy;
	}

	protected boolean acceptSourceNode(Node node, double x, double y) { return true; }
	protected boolean acceptSourceNodePort(Node node, NodePort port, double x, double y) { return true; }
	protected boolean acceptTargetNode(Node node, double x, double y) { return true; }
	protected boolean acceptTargetNodePort(Node node, NodePort port, double x, double y) { return true; }
	protected void drawTargetPortIndicator(Graphics2D g, NodePort port) {}
	protected void edgeCreated(Edge e) {}

	protected Edge createEdge(Graph2D graph, Node source, Node target, EdgeRealizer realizer) {
		return graph.createEdge(source, target, realizer);
	}

	public void mousePressedLeft(double x, double y) {
		HitInfo hi = getHitInfo(x, y);
		Node n = hi.getHitNode();
		NodePort p = hi.getHitNodePort();
		if (p != null && n == null) n = p.getRealizer().getNode();
		if (n == null || (p != null && !acceptSourceNodePort(n, p, x, y)) || (p == null && !acceptSourceNode(n, x, y))) {
			cancelEdgeCreation();
			return;
		}
		sourceNode = n;
		sourcePort = p;
		startX = curX = x;
		startY = curY = y;
		if (view != null) view.addDrawable(line);
	}

	public void mouseDraggedLeft(double x, double y) {
		curX = x;
		curY = y;
		getDummyEdgeRealizer();
		if (view != null) view.updateView();
	}

	public void mouseReleasedLeft(double x, double y) {
		if (sourceNode == null) return;
		HitInfo hi = getHitInfo(x, y);
		Node t = hi.getHitNode();
		NodePort p = hi.getHitNodePort();
		if (p != null && t == null) t = p.getRealizer().getNode();
		Graph2D g = getGraph2D();
		if (t != null && (p != null ? acceptTargetNodePort(t, p, x, y) : acceptTargetNode(t, x, y))) {
			Edge e = createEdge(g, sourceNode, t, getDummyEdgeRealizer().createCopy());
			if (e != null) {
				EdgeRealizer r = g.getRealizer(e);
				if (sourcePort != null) NodePort.bindSourcePort(sourcePort, r);
				if (p != null) NodePort.bindTargetPort(p, r);
				edgeCreated(e);
			}
		}
		cancelEdgeCreation();
	}

	public void cancelEdgeCreation() {
		sourceNode = null;
		sourcePort = null;
		if (view != null) {
			view.removeDrawable(line);
			view.updateView();
		}
		if (parent != null) reactivateParent();
	}
}
