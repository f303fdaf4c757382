/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

/** Paints a soft shadow below the node, then hands on to the wrapped painter. */
public class ShadowNodePainter implements GenericNodeRealizer.Painter, GenericNodeRealizer.ContainsTest {
	private final GenericNodeRealizer.Painter inner;

	public ShadowNodePainter(GenericNodeRealizer.Painter inner) { this.inner = inner; }

	public void paint(NodeRealizer context, Graphics2D g) {
		g.setColor(new Color(0, 0, 0, 40));
		g.fill(new RoundRectangle2D.Double(context.getX() + 3, context.getY() + 3, context.getWidth(), context.getHeight(), 6, 6));
		inner.paint(context, g);
	}

	public void paintSloppy(NodeRealizer context, Graphics2D g) { inner.paintSloppy(context, g); }

	public boolean contains(NodeRealizer context, double x, double y) {
		return inner instanceof GenericNodeRealizer.ContainsTest ? ((GenericNodeRealizer.ContainsTest) inner).contains(context, x, y)
				: context.getBoundingBox().contains(x, y);
	}
}
