/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view.hierarchy;

import java.awt.Graphics2D;

import y.view.NodeLabel;
import y.view.NodeRealizer;
import y.view.ShapeNodeRealizer;

/** The realizer of a group (open) or folder (closed) node. */
public class GroupNodeRealizer extends ShapeNodeRealizer {
	/** Keeps realizers in step with group state changes; the stand-in manager switches realizers itself. */
	public static class StateChangeListener implements HierarchyListener {
		public void hierarchyChange(HierarchyEvent e) {}
	}

	protected boolean groupClosed;
	protected boolean autoBoundsEnabled = true;

	public GroupNodeRealizer() {}

	public GroupNodeRealizer(NodeRealizer r) {
		super(r);
		if (r instanceof GroupNodeRealizer) {
			groupClosed = ((GroupNodeRealizer) r).groupClosed;
			autoBoundsEnabled = ((GroupNodeRealizer) r).autoBoundsEnabled;
		}
	}

	public NodeRealizer createCopy(NodeRealizer r) { return new GroupNodeRealizer(r); }

	public void setGroupClosed(boolean closed) { groupClosed = closed; }
	public void setAutoBoundsEnabled(boolean b) { autoBoundsEnabled = b; }
	/**
	 * These three ignore their argument in this stub; in yFiles they set label-aware bounds and
	 * the state label's icons.
	 */
	public void setConsiderNodeLabelSize(boolean b) {}
	public void setClosedGroupIcon(javax.swing.Icon icon) {}
	public void setOpenGroupIcon(javax.swing.Icon icon) {}

	/** The label that shows the open/closed state; clicks on it toggle the group. */
	public NodeLabel getStateLabel() {
		if (stateLabel == null) {
			stateLabel = new NodeLabel();
			stateLabel.setContentSize(9, 9);
			stateLabel.setAutoSizePolicy(NodeLabel.AUTOSIZE_NONE);
			stateLabel.setLabelModel(new y.layout.FreeNodeLabelModel());
			stateLabel.setModelParameter(null);
			stateLabel.bindRealizer(this);
		}
		return stateLabel;
	}

	/** The height the node takes when closed. */
	public void setClosedHeight(double h) { closedHeight = h; }

	/** Grows the group to hold its children, when auto bounds are on. */
	public void updateAutoSizeBounds() {
		if (!autoBoundsEnabled || node == null || groupClosed) return;
		HierarchyManager hm = HierarchyManager.getInstance(node.getGraph());
		if (hm == null) return;
		java.awt.geom.Rectangle2D r = new java.awt.geom.Rectangle2D.Double();
		for (y.base.NodeCursor nc = hm.getChildren(node); nc.ok(); nc.next()) ((y.view.Graph2D) node.getGraph()).getRealizer(nc.node()).calcUnionRect(r);
		if (!r.isEmpty()) setFrame(r.getX() - 10, r.getY() - 25, r.getWidth() + 20, r.getHeight() + 35);
	}

	protected NodeLabel stateLabel;
	protected double closedHeight = 30;

	protected void paintNode(Graphics2D g) {
		super.paintNode(g);
		g.setColor(java.awt.Color.darkGray);
		g.drawRect((int) x + 3, (int) y_2 + 3, 9, 9);
		g.drawLine((int) x + 5, (int) y_2 + 8, (int) x + 10, (int) y_2 + 8);
		if (groupClosed) g.drawLine((int) x + 8, (int) y_2 + 5, (int) x + 8, (int) y_2 + 10);
	}
}
