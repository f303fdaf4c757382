/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Graphics2D;

import y.geom.YRectangle;

/** The plain label painter: the label's box, then its icon and text. */
public class DefaultLabelConfiguration implements YLabel.Painter {
	public void paint(YLabel label, Graphics2D g) {
		YRectangle b = label.getBox();
		paintBox(label, g, b.x, b.y, b.width, b.height);
		paintContent(label, g, b.x, b.y, b.width, b.height);
	}

	public void paintBox(YLabel label, Graphics2D g, double x, double y, double w, double h) { label.paintBox(g, x, y, w, h); }

	public void paintContent(YLabel label, Graphics2D g, double x, double y, double w, double h) { label.paintContent(g, x, y, w, h); }
}
