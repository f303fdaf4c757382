/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

public class ShapeNodeRealizer extends NodeRealizer {
	public static final byte RECT = 0;
	public static final byte ROUND_RECT = 1;

	protected byte shapeType = RECT;

	public ShapeNodeRealizer() {}

	public ShapeNodeRealizer(byte shapeType) { this.shapeType = shapeType; }

	public ShapeNodeRealizer(NodeRealizer r) {
		super(r);
		if (r instanceof ShapeNodeRealizer) shapeType = ((ShapeNodeRealizer) r).shapeType;
	}

	public NodeRealizer createCopy(NodeRealizer r) { return new ShapeNodeRealizer(r); }

	public void setShapeType(byte type) { shapeType = type; }

	/**
	 * Any type but ROUND_RECT gives a plain rectangle here, while yFiles draws each of its shape
	 * types, such as an ellipse.
	 */
	static Shape shapeOf(byte type, double x, double y, double w, double h) {
		switch (type) {
			case ROUND_RECT: return new RoundRectangle2D.Double(x, y, w, h, 10, 10);
			default: return new Rectangle2D.Double(x, y, w, h);
		}
	}

	protected void paintFilledShape(Graphics2D g) {
		Shape s = shapeOf(shapeType, x, y_2, width, height);
		if (fillColor != null) {
			g.setColor(fillColor);
			g.fill(s);
		}
		if (lineColor != null) {
			g.setColor(lineColor);
			g.setStroke(lineType);
			g.draw(s);
		}
	}
}
