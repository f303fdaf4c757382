/* Part of the stand-in for the yFiles graph library (not served by any registry): no yFiles class, a helper of the stand-in layouters (hierarchic, orthogonal) that places their nodes. */
package y.layout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y.base.DataProvider;
import y.base.Edge;
import y.base.EdgeCursor;
import y.base.Node;
import y.base.NodeCursor;
import y.layout.hierarchic.incremental.PartitionCellId;
import y.layout.hierarchic.incremental.PartitionGrid;

/**
 * A plain layered placement: each node goes to the layer after its furthest predecessor (edges that close a
 * cycle are ignored); layers are laid out side by side, nodes within a layer one after another.
 * Where a partition grid is given, the nodes of the first column come first and those of the last column last.
 */
public class LayeredPlacer {
	private LayeredPlacer() {}

	public static void place(LayoutGraph graph, boolean leftToRight, double layerDistance, double nodeDistance) {
		Node[] nodes = graph.getNodeArray();
		if (nodes.length == 0) return;
		Set<Edge> backEdges = new HashSet<Edge>();
		Set<Node> done = new HashSet<Node>(), onStack = new HashSet<Node>();
		for (Node n : nodes) findBackEdges(n, done, onStack, backEdges);

		Map<Node, Integer> layer = new HashMap<Node, Integer>();
		for (Node n : nodes) layerOf(n, layer, backEdges);

		DataProvider cells = graph.getDataProvider(PartitionGrid.PARTITION_CELL_DPKEY);
		if (cells != null) {
			int max = 0;
			for (int l : layer.values()) max = Math.max(max, l);
			for (Node n : nodes) {
				Object c = cells.get(n);
				if (!(c instanceof PartitionCellId)) continue;
				PartitionCellId id = (PartitionCellId) c;
				if (id.getColumn() == 0) layer.put(n, 0);
				else if (id.getColumn() == id.getGrid().getColumnCount() - 1) layer.put(n, max + 2);
				else layer.put(n, layer.get(n) + 1);
			}
		}

		List<List<Node>> layers = new ArrayList<List<Node>>();
		for (Node n : nodes) {
			int l = layer.get(n);
			while (layers.size() <= l) layers.add(new ArrayList<Node>());
			layers.get(l).add(n);
		}

		double along = 0;
		for (List<Node> row : layers) {
			if (row.isEmpty()) continue;
			double thickness = 0, across = 0;
			for (Node n : row) {
				if (leftToRight) graph.setLocation(n, along, across); else graph.setLocation(n, across, along);
				across += (leftToRight ? graph.getHeight(n) : graph.getWidth(n)) + nodeDistance;
				thickness = Math.max(thickness, leftToRight ? graph.getWidth(n) : graph.getHeight(n));
			}
			along += thickness + layerDistance;
		}
		for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) graph.clearBends(ec.edge());
	}

	/** Places the nodes in a grid of about square shape, in graph order. */
	public static void grid(LayoutGraph graph, double distance) {
		int n = graph.nodeCount();
		if (n == 0) return;
		int cols = (int) Math.ceil(Math.sqrt(n));
		double x = 0, y = 0, rowHeight = 0;
		int i = 0;
		for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next(), i++) {
			if (i > 0 && i % cols == 0) {
				x = 0;
				y += rowHeight + distance;
				rowHeight = 0;
			}
			graph.setLocation(nc.node(), x, y);
			x += graph.getWidth(nc.node()) + distance;
			rowHeight = Math.max(rowHeight, graph.getHeight(nc.node()));
		}
		for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) graph.clearBends(ec.edge());
	}

	private static void findBackEdges(Node n, Set<Node> done, Set<Node> onStack, Set<Edge> back) {
		if (done.contains(n)) return;
		done.add(n);
		onStack.add(n);
		for (EdgeCursor ec = n.outEdges(); ec.ok(); ec.next()) {
			Node t = ec.edge().target();
			if (onStack.contains(t)) back.add(ec.edge());
			else findBackEdges(t, done, onStack, back);
		}
		onStack.remove(n);
	}

	private static int layerOf(Node n, Map<Node, Integer> layer, Set<Edge> back) {
		Integer l = layer.get(n);
		if (l != null) return l;
		int max = 0;
		for (EdgeCursor ec = n.inEdges(); ec.ok(); ec.next()) {
			if (back.contains(ec.edge()) || ec.edge().isSelfLoop()) continue;
			max = Math.max(max, layerOf(ec.edge().source(), layer, back) + 1);
		}
		layer.put(n, max);
		return max;
	}
}
