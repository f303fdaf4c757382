/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import y.base.Edge;
import y.geom.YPoint;

/** How an edge looks: its end points, bends, arrows, colors and labels; paints itself. */
public abstract class EdgeRealizer {
	protected Edge edge;
	protected Port sourcePort = new Port();
	protected Port targetPort = new Port();
	NodePort sourceNodePort, targetNodePort;
	protected final BendList bends = new BendList();
	protected Arrow sourceArrow = Arrow.NONE;
	protected Arrow targetArrow = Arrow.NONE;
	protected Color lineColor = Color.black;
	protected LineType lineType = LineType.LINE_1;
	protected boolean selected;
	protected boolean visible = true;
	protected final List<EdgeLabel> labels = new ArrayList<EdgeLabel>();
	private static Color selectionColor;

	/** The color every selected edge is drawn in (null: a darker line color). */
	public static void setSelectionColor(Color c) { selectionColor = c; }

	public EdgeRealizer() {}

	/**
	 * Only the text of each label is copied here; yFiles copies the labels whole.
	 */
	public EdgeRealizer(EdgeRealizer r) {
		sourcePort = new Port(r.sourcePort);
		targetPort = new Port(r.targetPort);
		for (Object o : r.bends) {
			Bend b = (Bend) o;
			appendBend(b.getX(), b.getY());
		}
		sourceArrow = r.sourceArrow;
		targetArrow = r.targetArrow;
		lineColor = r.lineColor;
		lineType = r.lineType;
		visible = r.visible;
		for (EdgeLabel l : r.labels) {
			EdgeLabel c = new EdgeLabel(l.getText());
			addLabel(c);
		}
	}

	public abstract EdgeRealizer createCopy(EdgeRealizer r);

	public EdgeRealizer createCopy() { return createCopy(this); }

	public Edge getEdge() { return edge; }
	void bindEdge(Edge e) { edge = e; }

	protected Graph2D getGraph2D() { return edge == null ? null : (Graph2D) edge.getGraph(); }

	public NodeRealizer getSourceRealizer() {
		Graph2D g = getGraph2D();
		return g == null ? null : g.getRealizer(edge.source());
	}

	public NodeRealizer getTargetRealizer() {
		Graph2D g = getGraph2D();
		return g == null ? null : g.getRealizer(edge.target());
	}

	public Port getSourcePort() { return sourcePort; }
	public Port getTargetPort() { return targetPort; }
	public YPoint getSourcePoint() { return sourcePort.getOffset(); }
	public YPoint getTargetPoint() { return targetPort.getOffset(); }
	public void setSourcePoint(YPoint p) { sourcePort.setOffsets(p.x, p.y); }
	public void setTargetPoint(YPoint p) { targetPort.setOffsets(p.x, p.y); }

	public int bendCount() { return bends.size(); }
	public BendCursor bends() { return bends.bends(); }

	public Bend appendBend(double x, double y) {
		Bend b = new Bend(this, x, y);
		bends.addLast(b);
		return b;
	}

	public void clearBends() { bends.clear(); }

	public Arrow getSourceArrow() { return sourceArrow; }
	public Arrow getTargetArrow() { return targetArrow; }
	public void setSourceArrow(Arrow a) { sourceArrow = a == null ? Arrow.NONE : a; }
	public void setTargetArrow(Arrow a) { targetArrow = a == null ? Arrow.NONE : a; }
	public void setArrow(Arrow a) { setTargetArrow(a); }
	public Color getLineColor() { return lineColor; }
	public void setLineColor(Color c) { lineColor = c; }
	public LineType getLineType() { return lineType; }
	public void setLineType(LineType t) { lineType = t; }
	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean visible) { this.visible = visible; }

	public EdgeLabel getLabel() {
		if (labels.isEmpty()) addLabel(new EdgeLabel());
		return labels.get(0);
	}

	public EdgeLabel getLabel(int i) { return labels.get(i); }
	public int labelCount() { return labels.size(); }
	public String getLabelText() { return labels.isEmpty() ? "" : labels.get(0).getText(); }
	public void setLabelText(String text) { getLabel().setText(text); }

	public void addLabel(EdgeLabel l) {
		l.bindRealizer(this);
		labels.add(l);
	}

	public void removeLabel(EdgeLabel l) { labels.remove(l); }

	/** The points the edge passes through, in world coordinates: source end, bends, target end. */
	public List<YPoint> points() {
		List<YPoint> pts = new ArrayList<YPoint>();
		NodeRealizer s = getSourceRealizer(), t = getTargetRealizer();
		if (s != null) pts.add(new YPoint(sourcePort.getX(s), sourcePort.getY(s)));
		for (Object o : bends) pts.add(new YPoint(((Bend) o).getX(), ((Bend) o).getY()));
		if (t != null) pts.add(new YPoint(targetPort.getX(t), targetPort.getY(t)));
		return pts;
	}

	public GeneralPath getPath() {
		GeneralPath p = new GeneralPath();
		List<YPoint> pts = points();
		for (int i = 0; i < pts.size(); i++) {
			if (i == 0) p.moveTo(pts.get(i).x, pts.get(i).y); else p.lineTo(pts.get(i).x, pts.get(i).y);
		}
		return p;
	}

	public boolean contains(double x, double y) {
		List<YPoint> pts = points();
		for (int i = 1; i < pts.size(); i++) {
			if (Line2D.ptSegDist(pts.get(i - 1).x, pts.get(i - 1).y, pts.get(i).x, pts.get(i).y, x, y) <= 3) return true;
		}
		return false;
	}

	public Rectangle2D getBoundingBox() { return getPath().getBounds2D(); }

	public void calcUnionRect(Rectangle2D r) {
		Rectangle2D b = getBoundingBox();
		if (r.isEmpty()) r.setRect(b); else r.add(b);
	}

	public void repaint() {
		Graph2D g = getGraph2D();
		if (g != null) g.updateViews();
	}

	public void paint(Graphics2D g) {
		if (!visible) return;
		List<YPoint> pts = points();
		if (pts.size() < 2) return;
		g.setColor(!selected ? lineColor : selectionColor != null ? selectionColor : lineColor.darker());
		g.setStroke(selected ? LineType.LINE_2 : lineType);
		g.draw(getPath());
		g.setStroke(LineType.LINE_1);
		YPoint a = pts.get(0), b = pts.get(1);
		sourceArrow.paint(g, a.x, a.y, a.x - b.x, a.y - b.y);
		YPoint c = pts.get(pts.size() - 2), d = pts.get(pts.size() - 1);
		targetArrow.paint(g, d.x, d.y, d.x - c.x, d.y - c.y);
		for (EdgeLabel l : labels) l.paint(g);
	}

	/**
	 * Paints in full here; yFiles draws a simplified edge.
	 */
	public void paintSloppy(Graphics2D g) { paint(g); }
}
