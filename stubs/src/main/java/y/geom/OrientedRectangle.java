/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.geom;

import java.awt.geom.Rectangle2D;

/** An axis-parallel box given by its anchor (lower left corner) and size; the up vector is always (0,-1). */
public class OrientedRectangle {
	private double anchorX, anchorY, width, height;

	public OrientedRectangle(double anchorX, double anchorY, double width, double height) {
		this.anchorX = anchorX;
		this.anchorY = anchorY;
		this.width = width;
		this.height = height;
	}

	public OrientedRectangle(YRectangle r) { this(r.x, r.y + r.height, r.width, r.height); }

	public OrientedRectangle(OrientedRectangle r) { this(r.anchorX, r.anchorY, r.width, r.height); }

	public double getAnchorX() { return anchorX; }
	public double getAnchorY() { return anchorY; }
	public double getWidth() { return width; }
	public double getHeight() { return height; }
	public YDimension getSize() { return new YDimension(width, height); }

	public void setSize(double w, double h) { width = w; height = h; }
	public void moveBy(double dx, double dy) { anchorX += dx; anchorY += dy; }

	public YRectangle getBoundingBox() { return new YRectangle(anchorX, anchorY - height, width, height); }
	public Rectangle2D.Double toRectangle2D() { return new Rectangle2D.Double(anchorX, anchorY - height, width, height); }
	public boolean contains(double x, double y) { return getBoundingBox().contains(x, y); }
}
