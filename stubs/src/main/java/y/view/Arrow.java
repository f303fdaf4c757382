/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.util.HashMap;
import java.util.Map;

/** An edge end decoration, painted with its tip at the end point and pointing along the edge. */
public class Arrow {
	public static final Arrow NONE = new Arrow("none", null);
	public static final Arrow STANDARD = new Arrow("standard", filled());
	public static final Arrow DASH = new Arrow("dash", dash());

	private static final Map<String, Arrow> custom = new HashMap<String, Arrow>();

	private final String name;
	private final Drawable drawable;

	protected Arrow(String name, Drawable drawable) {
		this.name = name;
		this.drawable = drawable;
	}

	public static Arrow addCustomArrow(String name, Drawable d) {
		Arrow a = new Arrow(name, d);
		custom.put(name, a);
		return a;
	}

	public static Arrow getCustomArrow(String name) { return custom.get(name); }

	public String getCustomName() { return name; }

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
