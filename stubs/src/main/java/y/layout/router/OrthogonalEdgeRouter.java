/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout.router;

import y.base.DataProvider;
import y.base.Edge;
import y.base.EdgeCursor;
import y.layout.LayoutGraph;
import y.layout.Layouter;

/** Routes edges straight from end to end: it drops the bends of the edges in its sphere of action. */
public class OrthogonalEdgeRouter implements Layouter {
	/**
	 * This stub only removes the bends of the chosen edges, so they run straight; the yFiles
	 * router computes orthogonal paths.
	 */
	public static final byte ROUTE_ALL_EDGES = 0;
	public static final byte ROUTE_SELECTED_EDGES = 2;
	public static final byte ROUTE_EDGES_AT_SELECTED_NODES = 4;

	private byte sphereOfAction = ROUTE_ALL_EDGES;

	public OrthogonalEdgeRouter() {}

	public void setSphereOfAction(byte s) { sphereOfAction = s; }

	public boolean canLayout(LayoutGraph graph) { return true; }

	public void doLayout(LayoutGraph graph) {
		DataProvider edges = graph.getDataProvider(Layouter.SELECTED_EDGES);
		DataProvider nodes = graph.getDataProvider(Layouter.SELECTED_NODES);
		for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
			Edge e = ec.edge();
			boolean route = sphereOfAction == ROUTE_ALL_EDGES
					|| (sphereOfAction == ROUTE_SELECTED_EDGES && edges != null && edges.getBool(e))
					|| (sphereOfAction == ROUTE_EDGES_AT_SELECTED_NODES && nodes != null && (nodes.getBool(e.source()) || nodes.getBool(e.target())));
			if (route) graph.clearBends(e);
		}
	}
}
