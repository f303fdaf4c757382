/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.KeyStroke;

import y.base.Node;

/** The keyboard actions of a view: delete the selection, and move the focus among nodes. */
public class Graph2DViewActions {
	public static final String DELETE_SELECTION = "DELETE_SELECTION";
	public static final String FOCUS_LEFT_NODE = "FOCUS_LEFT_NODE";
	public static final String FOCUS_RIGHT_NODE = "FOCUS_RIGHT_NODE";
	public static final String FOCUS_TOP_NODE = "FOCUS_TOP_NODE";
	public static final String FOCUS_BOTTOM_NODE = "FOCUS_BOTTOM_NODE";

	private final Graph2DView view;

	public Graph2DViewActions(Graph2DView view) { this.view = view; }

	public Action getDeleteSelectionAction() {
		return new AbstractAction(DELETE_SELECTION) {
			public void actionPerformed(ActionEvent e) {
				Graph2D g = view.getGraph2D();
				for (y.base.EdgeCursor ec = g.selectedEdges(); ec.ok(); ec.next()) g.removeEdge(ec.edge());
				for (y.base.NodeCursor nc = g.selectedNodes(); nc.ok(); nc.next()) g.removeNode(nc.node());
				g.updateViews();
			}
		};
	}

	public ActionMap createActionMap() {
		ActionMap m = new ActionMap();
		m.put(DELETE_SELECTION, getDeleteSelectionAction());
		m.put(FOCUS_LEFT_NODE, focus(-1, 0));
		m.put(FOCUS_RIGHT_NODE, focus(1, 0));
		m.put(FOCUS_TOP_NODE, focus(0, -1));
		m.put(FOCUS_BOTTOM_NODE, focus(0, 1));
		return m;
	}

	public InputMap createDefaultInputMap() { return createDefaultInputMap(createActionMap()); }

	/**
	 * Only delete and the four focus moves are bound here; the yFiles class defines more actions
	 * and keys.
	 */
	public InputMap createDefaultInputMap(ActionMap actions) {
		InputMap m = new InputMap();
		m.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), DELETE_SELECTION);
		m.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), FOCUS_LEFT_NODE);
		m.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), FOCUS_RIGHT_NODE);
		m.put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), FOCUS_TOP_NODE);
		m.put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), FOCUS_BOTTOM_NODE);
		return m;
	}

	/** Selects the nearest node in the given direction from the selected one. */
	private Action focus(final int dx, final int dy) {
		return new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				Graph2D g = view.getGraph2D();
				y.base.NodeCursor sel = g.selectedNodes();
				if (!sel.ok()) return;
				Node from = sel.node();
				Node best = null;
				double bestD = Double.MAX_VALUE;
				for (y.base.NodeCursor nc = g.nodes(); nc.ok(); nc.next()) {
					Node n = nc.node();
					double ddx = g.getCenterX(n) - g.getCenterX(from), ddy = g.getCenterY(n) - g.getCenterY(from);
					if (n == from || ddx * dx + ddy * dy <= 0) continue;
					double d = Math.hypot(ddx, ddy);
					if (d < bestD) { bestD = d; best = n; }
				}
				if (best == null) return;
				g.unselectAll();
				g.setSelected(best, true);
				g.updateViews();
			}
		};
	}
}
