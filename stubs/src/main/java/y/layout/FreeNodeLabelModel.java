/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout;

import y.geom.OrientedRectangle;
import y.geom.YPoint;
import y.geom.YRectangle;

/** Places a label at a fixed offset from the node's top left corner. */
public class FreeNodeLabelModel implements NodeLabelModel {
	public static class ModelParameter {
		final double dx, dy;

		ModelParameter(double dx, double dy) {
			this.dx = dx;
			this.dy = dy;
		}
	}

	public Object createModelParameter(OrientedRectangle labelBounds, y.view.NodeRealizer node) {
		return new ModelParameter(labelBounds.getAnchorX() - node.getX(), labelBounds.getAnchorY() - labelBounds.getHeight() - node.getY());
	}

	public YPoint getLabelLocation(double w, double h, YRectangle box, Object parameter) {
		ModelParameter p = parameter instanceof ModelParameter ? (ModelParameter) parameter : new ModelParameter(0, 0);
		return new YPoint(box.x + p.dx, box.y + p.dy);
	}

	public Object getDefaultParameter() { return new ModelParameter(0, 0); }
}
