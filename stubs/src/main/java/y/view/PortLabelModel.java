/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import y.geom.YPoint;
import y.geom.YRectangle;
import y.layout.NodeLabelModel;

/** Places a label beside a node port: position 2 to its right, 3 to its left, at the model's distance. */
public class PortLabelModel implements NodeLabelModel {
	static class Parameter {
		final NodePort port;
		final byte position;

		Parameter(NodePort port, byte position) {
			this.port = port;
			this.position = position;
		}
	}

	private final double distance;

	public PortLabelModel(double distance) { this.distance = distance; }

	public static Object createParameter(NodePort port, byte position) { return new Parameter(port, position); }

	public Object getDefaultParameter() { return new Parameter(null, (byte) 2); }

	public YPoint getLabelLocation(double w, double h, YRectangle box, Object parameter) {
		Parameter p = (Parameter) parameter;
		if (p == null || p.port == null) return new YPoint(box.x, box.y);
		YPoint at = p.port.getLocation();
		double x = p.position == 3 ? at.x - distance - w : at.x + distance;
		return new YPoint(x, at.y - h / 2);
	}
}
