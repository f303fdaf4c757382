/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout;

import y.geom.YPoint;
import y.geom.YRectangle;

/** Places a node label: gives the label's top left corner from the node's box and a model parameter. */
public interface NodeLabelModel {
	YPoint getLabelLocation(double labelWidth, double labelHeight, YRectangle nodeBox, Object parameter);
	Object getDefaultParameter();
}
