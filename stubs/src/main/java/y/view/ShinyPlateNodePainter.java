/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

/** Paints a node as a rounded plate with a light gradient, optionally with a shadow. */
public class ShinyPlateNodePainter implements GenericNodeRealizer.Painter, GenericNodeRealizer.ContainsTest {
	private boolean drawShadow;

	public ShinyPlateNodePainter() {}

	public void setDrawShadow(boolean b) { drawShadow = b; }

	private RoundRectangle2D shape(NodeRealizer r) { return new RoundRectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight(), 10, 10); }

	public void paint(NodeRealizer context, Graphics2D g) {
		RoundRectangle2D s = shape(context);
		if (drawShadow) {
			g.setColor(new Color(0, 0, 0, 40));
			g.fill(new RoundRectangle2D.Double(s.getX() + 3, s.getY() + 3, s.getWidth(), s.getHeight(), 10, 10));
		}
		Color fill = context.getFillColor() == null ? Color.lightGray : context.getFillColor();
		g.setPaint(new GradientPaint((float) s.getX(), (float) s.getY(), fill.brighter(), (float) s.getX(), (float) s.getMaxY(), fill));
		g.fill(s);
		if (context.getLineColor() != null) {
			g.setColor(context.isSelected() ? Color.black : context.getLineColor());
			g.setStroke(context.isSelected() ? LineType.LINE_2 : context.getLineType());
			g.draw(s);
		}
	}

	public void paintSloppy(NodeRealizer context, Graphics2D g) { paint(context, g); }

	public boolean contains(NodeRealizer context, double x, double y) { return shape(context).contains(x, y); }
}
