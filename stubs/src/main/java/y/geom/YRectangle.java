/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.geom;

import java.awt.geom.Rectangle2D;

public class YRectangle extends YDimension {
	public final double x;
	public final double y;

	public YRectangle() { this(0, 0, 0, 0); }

	public YRectangle(double x, double y, double width, double height) {
		super(width, height);
		this.x = x;
		this.y = y;
	}

	public YRectangle(YPoint p, YDimension d) { this(p.x, p.y, d.width, d.height); }

	public double getX() { return x; }
	public double getY() { return y; }
	public YPoint getLocation() { return new YPoint(x, y); }
	public YDimension getSize() { return new YDimension(width, height); }
	public boolean contains(double px, double py) { return px >= x && py >= y && px <= x + width && py <= y + height; }
	public boolean contains(YPoint p) { return contains(p.x, p.y); }
	public Rectangle2D.Double toRectangle2D() { return new Rectangle2D.Double(x, y, width, height); }
	public String toString() { return "[" + x + "," + y + "," + width + "," + height + "]"; }
}
