/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Graphics2D;

import y.geom.YPoint;

/** An edge end given as an offset from the center of its node. */
public class Port {
	private double offsetX, offsetY;

	public Port() {}

	public Port(double offsetX, double offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	public Port(Port p) { this(p.offsetX, p.offsetY); }

	public void setOffsets(double x, double y) { offsetX = x; offsetY = y; }
	public YPoint getOffset() { return new YPoint(offsetX, offsetY); }
	public double getX(NodeRealizer r) { return r.getCenterX() + offsetX; }
	public double getY(NodeRealizer r) { return r.getCenterY() + offsetY; }
	public void paint(Graphics2D g, NodeRealizer r) {}
}
