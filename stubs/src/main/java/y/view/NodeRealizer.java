/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import y.base.Node;

/** How a node looks: its box, colors, labels and ports; paints itself. */
public abstract class NodeRealizer {
	/** The box: top left corner (x, y_2) and size. */
	protected double x, y_2, width = 30, height = 30;
	protected Color fillColor = new Color(255, 204, 0);
	protected Color lineColor = Color.black;
	protected LineType lineType = LineType.LINE_1;
	protected boolean selected;
	protected boolean visible = true;
	protected Node node;
	protected final List<NodeLabel> labels = new ArrayList<NodeLabel>();
	protected final List<NodePort> ports = new ArrayList<NodePort>();

	public NodeRealizer() {}

	public NodeRealizer(NodeRealizer r) {
		x = r.x; y_2 = r.y_2; width = r.width; height = r.height;
		fillColor = r.fillColor; lineColor = r.lineColor; lineType = r.lineType;
		visible = r.visible;
		for (NodeLabel l : r.labels) addLabel(l.createCopy());
		for (NodePort p : r.ports) addPort(p.createCopy());
	}

	public abstract NodeRealizer createCopy(NodeRealizer r);

	public NodeRealizer createCopy() { return createCopy(this); }

	public Node getNode() { return node; }
	void bindNode(Node n) { node = n; }
	protected Graph2D getGraph2D() { return node == null ? null : (Graph2D) node.getGraph(); }

	public double getX() { return x; }
	public double getY() { return y_2; }
	public double getWidth() { return width; }
	public double getHeight() { return height; }
	public double getCenterX() { return x + width / 2; }
	public double getCenterY() { return y_2 + height / 2; }
	public void setX(double x) { this.x = x; }
	public void setY(double y) { this.y_2 = y; }
	public void setWidth(double w) { width = w; }
	public void setHeight(double h) { height = h; }
	public void setSize(double w, double h) { setWidth(w); setHeight(h); }
	public void setLocation(double x, double y) { setX(x); setY(y); }
	public void setCenter(double cx, double cy) { setLocation(cx - width / 2, cy - height / 2); }
	public void setFrame(double x, double y, double w, double h) { setSize(w, h); setLocation(x, y); }
	public void setFrame(Rectangle2D r) { setFrame(r.getX(), r.getY(), r.getWidth(), r.getHeight()); }
	public void moveBy(double dx, double dy) { setLocation(x + dx, y_2 + dy); }

	public Rectangle2D.Double getBoundingBox() { return new Rectangle2D.Double(x, y_2, width, height); }

	public void calcUnionRect(Rectangle2D r) {
		Rectangle2D b = getBoundingBox();
		for (NodeLabel l : labels) if (l.isVisible()) b.add(l.getBox().toRectangle2D());
		if (r.isEmpty()) r.setRect(b); else r.add(b);
	}

	public boolean contains(double px, double py) { return px >= x && py >= y_2 && px <= x + width && py <= y_2 + height; }

	public Color getFillColor() { return fillColor; }
	public void setFillColor(Color c) { fillColor = c; }
	public Color getLineColor() { return lineColor; }
	public void setLineColor(Color c) { lineColor = c; }
	public LineType getLineType() { return lineType; }
	public void setLineType(LineType t) { lineType = t; }
	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean visible) { this.visible = visible; }

	public NodeLabel createNodeLabel() { return new NodeLabel(); }

	public NodeLabel getLabel() {
		if (labels.isEmpty()) addLabel(createNodeLabel());
		return labels.get(0);
	}

	public NodeLabel getLabel(int i) { return labels.get(i); }
	public int labelCount() { return labels.size(); }
	public String getLabelText() { return labels.isEmpty() ? "" : labels.get(0).getText(); }
	public void setLabelText(String text) { getLabel().setText(text); }

	public void addLabel(NodeLabel l) {
		l.bindRealizer(this);
		labels.add(l);
	}

	public void removeLabel(NodeLabel l) { labels.remove(l); }
	public void removeLabel(int i) { labels.remove(i); }

	public int portCount() { return ports.size(); }
	public NodePort getPort(int i) { return ports.get(i); }

	public void addPort(NodePort p) {
		p.bindRealizer(this);
		ports.add(p);
	}

	public void removePort(NodePort p) {
		ports.remove(p);
		p.bindRealizer(null);
	}

	public void removePort(int i) { removePort(ports.get(i)); }

	public void repaint() {
		Graph2D g = getGraph2D();
		if (g != null) g.updateViews();
	}

	public void paint(Graphics2D g) {
		if (!visible) return;
		paintNode(g);
	}

	/**
	 * In this stub the sloppy paint is the full paint; yFiles draws a faster, simplified rendering
	 * here.
	 */
	public void paintSloppy(Graphics2D g) { paint(g); }

	protected void paintNode(Graphics2D g) {
		paintFilledShape(g);
		if (selected) paintHotSpots(g);
		paintPorts(g);
		paintText(g);
	}

	protected void paintFilledShape(Graphics2D g) {
		Rectangle2D r = getBoundingBox();
		if (fillColor != null) {
			g.setColor(fillColor);
			g.fill(r);
		}
		if (lineColor != null) {
			g.setColor(lineColor);
			g.setStroke(lineType);
			g.draw(r);
		}
	}

	protected void paintHotSpots(Graphics2D g) {
		g.setColor(Color.black);
		g.setStroke(LineType.LINE_1);
		g.draw(new Rectangle2D.Double(x - 1, y_2 - 1, width + 2, height + 2));
	}

	protected void paintPorts(Graphics2D g) {
		for (NodePort p : new ArrayList<NodePort>(ports)) p.paint(g);
	}

	protected void paintText(Graphics2D g) {
		for (NodeLabel l : new ArrayList<NodeLabel>(labels)) l.paint(g);
	}
}
