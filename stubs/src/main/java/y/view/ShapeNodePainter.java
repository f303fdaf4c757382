/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;

/** Paints a node realizer as a filled shape with an outline. */
public class ShapeNodePainter implements GenericNodeRealizer.Painter, GenericNodeRealizer.ContainsTest {
	private byte type;

	public ShapeNodePainter() {}

	public ShapeNodePainter(byte type) { this.type = type; }

	public void paint(NodeRealizer context, Graphics2D g) {
		Shape s = ShapeNodeRealizer.shapeOf(type, context.getX(), context.getY(), context.getWidth(), context.getHeight());
		paintFilledShape(context, g, s);
		if (context.getLineColor() != null) {
			g.setColor(context.getLineColor());
			g.setStroke(context.getLineType());
			g.draw(s);
		}
		if (context.isSelected()) context.paintHotSpots(g);
	}

	public void paintSloppy(NodeRealizer context, Graphics2D g) { paint(context, g); }

	protected void paintFilledShape(NodeRealizer context, Graphics2D g, Shape shape) {
		Color c = context.getFillColor();
		if (c != null) {
			g.setColor(c);
			g.fill(shape);
		}
	}

	public boolean contains(NodeRealizer context, double x, double y) {
		return ShapeNodeRealizer.shapeOf(type, context.getX(), context.getY(), context.getWidth(), context.getHeight()).contains(x, y);
	}
}
