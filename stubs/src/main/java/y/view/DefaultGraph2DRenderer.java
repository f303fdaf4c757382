/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Graphics2D;

import y.base.EdgeCursor;
import y.base.NodeCursor;

/** Paints all edges, then all nodes (or nodes first, then edges); a node later in the graph lies on top. */
public class DefaultGraph2DRenderer implements Graph2DRenderer {
	private boolean drawEdgesFirst = true;

	public DefaultGraph2DRenderer() {}

	public void setDrawEdgesFirst(boolean b) { drawEdgesFirst = b; }

	public void paint(Graphics2D g, Graph2D graph) {
		if (drawEdgesFirst) for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) paint(g, graph.getRealizer(ec.edge()));
		for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) paint(g, graph.getRealizer(nc.node()));
		if (!drawEdgesFirst) for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) paint(g, graph.getRealizer(ec.edge()));
	}

	protected void paint(Graphics2D g, NodeRealizer r) {
		Graphics2D g2 = (Graphics2D) g.create();
		try { r.paint(g2); } finally { g2.dispose(); }
	}

	protected void paint(Graphics2D g, EdgeRealizer r) {
		Graphics2D g2 = (Graphics2D) g.create();
		try { r.paint(g2); } finally { g2.dispose(); }
	}
}
