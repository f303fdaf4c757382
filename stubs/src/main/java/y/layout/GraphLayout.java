/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout;

import java.util.HashMap;
import java.util.Map;

import y.base.Node;
import y.geom.YPoint;

/** The result of a layout run: the place each node is to take. */
public class GraphLayout {
	final Map<Node, YPoint> locations = new HashMap<Node, YPoint>();

	public YPoint getLocation(Node n) { return locations.get(n); }
	public void setLocation(Node n, YPoint p) { locations.put(n, p); }
	public Iterable<Node> nodes() { return locations.keySet(); }
}
