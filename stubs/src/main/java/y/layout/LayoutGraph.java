/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout;

import java.awt.Rectangle;

import y.base.Edge;
import y.base.Graph;
import y.base.Node;
import y.geom.YPoint;

/** A graph whose nodes have a box and whose edges have end points, as the layouters need it. */
public abstract class LayoutGraph extends Graph {
	public abstract double getX(Node n);
	public abstract double getY(Node n);
	public abstract double getWidth(Node n);
	public abstract double getHeight(Node n);
	public abstract void setLocation(Node n, double x, double y);
	public abstract void setSize(Node n, double w, double h);
	public abstract void setSourcePointRel(Edge e, YPoint p);
	public abstract void setTargetPointRel(Edge e, YPoint p);
	public abstract void clearBends(Edge e);
	public abstract Rectangle getBoundingBox();

	public double getCenterX(Node n) { return getX(n) + getWidth(n) / 2; }
	public double getCenterY(Node n) { return getY(n) + getHeight(n) / 2; }
	public void setCenter(Node n, double x, double y) { setLocation(n, x - getWidth(n) / 2, y - getHeight(n) / 2); }
	public YPoint getLocation(Node n) { return new YPoint(getX(n), getY(n)); }
	public YPoint getCenter(Node n) { return new YPoint(getCenterX(n), getCenterY(n)); }
	public void setLocation(Node n, YPoint p) { setLocation(n, p.x, p.y); }
	public void moveBy(Node n, double dx, double dy) { setLocation(n, getX(n) + dx, getY(n) + dy); }
}
