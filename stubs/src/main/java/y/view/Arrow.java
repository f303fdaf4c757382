/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

/** An edge end decoration, painted with its tip at the end point and pointing along the edge. */
public class Arrow {
	public static final Arrow NONE = new Arrow(null);
	public static final Arrow STANDARD = new Arrow(filled());
	public static final Arrow DASH = new Arrow(dash());

	private final Drawable drawable;

	protected Arrow(Drawable drawable) { this.drawable = drawable; }

	/**
	 * The name is ignored here; yFiles registers the arrow under it.
	 */
	public static Arrow addCustomArrow(String name, Drawable d) {
		return new Arrow(d);
	}

	/** Paints the arrow at (x, y), pointing in direction (dx, dy). */
	public void paint(Graphics2D g, double x, double y, double dx, double dy) {
		if (drawable == null) return;
		AffineTransform old = g.getTransform();
		g.translate(x, y);
		g.rotate(Math.atan2(dy, dx));
		drawable.paint(g);
		g.setTransform(old);
	}

	private static Drawable filled() {
		return new Drawable() {
			public void paint(Graphics2D g) {
				GeneralPath p = new GeneralPath();
				p.moveTo(0, 0);
				p.lineTo(-10, -4);
				p.lineTo(-10, 4);
				p.closePath();
				g.fill(p);
			}
			public java.awt.Rectangle getBounds() { return new java.awt.Rectangle(-10, -4, 10, 8); }
		};
	}

	private static Drawable dash() {
		return new Drawable() {
			public void paint(Graphics2D g) {
				g.draw(new java.awt.geom.Line2D.Double(-6, -5, -6, 5));
			}
			public java.awt.Rectangle getBounds() { return new java.awt.Rectangle(-6, -5, 1, 10); }
		};
	}
}
