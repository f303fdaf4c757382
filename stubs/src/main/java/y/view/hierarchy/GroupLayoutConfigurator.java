/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view.hierarchy;

import java.awt.geom.Rectangle2D;

import y.base.Node;
import y.base.NodeCursor;
import y.view.Graph2D;
import y.view.NodeRealizer;

/** Prepares a graph with groups for layout; afterwards fits each open group around its children. */
public class GroupLayoutConfigurator {
	private final Graph2D graph;

	public GroupLayoutConfigurator(Graph2D graph) { this.graph = graph; }

	/**
	 * Registers nothing here; in yFiles it sets up the group data that layouts read.
	 */
	public void prepareAll() {}

	public void restoreAll() {
		HierarchyManager hm = graph.getHierarchyManager();
		if (hm == null) return;
		for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
			Node g = nc.node();
			if (!hm.isGroupNode(g)) continue;
			Rectangle2D r = new Rectangle2D.Double();
			for (NodeCursor cc = hm.getChildren(g); cc.ok(); cc.next()) graph.getRealizer(cc.node()).calcUnionRect(r);
			if (r.isEmpty()) continue;
			NodeRealizer gr = graph.getRealizer(g);
			gr.setFrame(r.getX() - 10, r.getY() - 25, r.getWidth() + 20, r.getHeight() + 35);
		}
		graph.updateViews();
	}
}
