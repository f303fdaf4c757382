/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout;

import java.util.HashMap;
import java.util.Map;

import y.base.Node;
import y.base.NodeCursor;
import y.geom.YPoint;

/** Runs a layouter and hands back its result without leaving it on the graph. */
public class BufferedLayouter implements Layouter {
	private final Layouter core;

	public BufferedLayouter(Layouter core) { this.core = core; }

	public boolean canLayout(LayoutGraph graph) { return core.canLayout(graph); }

	public void doLayout(LayoutGraph graph) { core.doLayout(graph); }

	/**
	 * Only node places are restored; yFiles leaves the whole graph unchanged.
	 */
	public GraphLayout calcLayout(LayoutGraph graph) {
		Map<Node, YPoint> before = new HashMap<Node, YPoint>();
		for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) before.put(nc.node(), graph.getLocation(nc.node()));
		core.doLayout(graph);
		GraphLayout result = new GraphLayout();
		for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
			Node n = nc.node();
			result.setLocation(n, graph.getLocation(n));
			YPoint p = before.get(n);
			graph.setLocation(n, p.x, p.y);
		}
		return result;
	}
}
