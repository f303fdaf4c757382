/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import y.geom.YPoint;
import y.geom.YRectangle;
import y.layout.NodeLabelModel;

/** Places a label inside the node at one of a few spots: 0 center, 3 top, 4 top left, 5 top right. */
public class SmartNodeLabelModel implements NodeLabelModel {
	public Object createDiscreteModelParameter(int position) { return Integer.valueOf(position); }

	public Object getDefaultParameter() { return Integer.valueOf(0); }

	public YPoint getLabelLocation(double w, double h, YRectangle box, Object parameter) {
		int pos = parameter instanceof Integer ? (Integer) parameter : 0;
		switch (pos) {
			case 3: return new YPoint(box.x + (box.width - w) / 2, box.y);
			case 4: return new YPoint(box.x, box.y);
			case 5: return new YPoint(box.x + box.width - w, box.y);
			default: return new YPoint(box.x + (box.width - w) / 2, box.y + (box.height - h) / 2);
		}
	}
}
