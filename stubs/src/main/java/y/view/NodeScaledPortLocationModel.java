/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import y.geom.YPoint;

/** Keeps a port's place as a fraction of the node's size, measured from the node's center. */
public class NodeScaledPortLocationModel {
	static class Parameter {
		final double rx, ry;

		Parameter(double rx, double ry) {
			this.rx = rx;
			this.ry = ry;
		}
	}

	public Object createParameter(NodeRealizer owner, YPoint location) {
		double w = owner.getWidth(), h = owner.getHeight();
		return new Parameter(w == 0 ? 0 : (location.x - owner.getCenterX()) / w, h == 0 ? 0 : (location.y - owner.getCenterY()) / h);
	}

	static YPoint locate(NodeRealizer owner, Object parameter) {
		if (owner == null) return YPoint.ORIGIN;
		if (!(parameter instanceof Parameter)) return new YPoint(owner.getCenterX(), owner.getCenterY());
		Parameter p = (Parameter) parameter;
		return new YPoint(owner.getCenterX() + p.rx * owner.getWidth(), owner.getCenterY() + p.ry * owner.getHeight());
	}
}
