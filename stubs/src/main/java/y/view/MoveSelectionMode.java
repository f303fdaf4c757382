/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import y.base.EdgeCursor;
import y.base.NodeCursor;

/** Moves the selected nodes (and the chosen bends) while the mouse is dragged. */
public class MoveSelectionMode extends ViewMode {
	private double startX, startY, lastX, lastY;
	private BendList bendsToMove;

	public MoveSelectionMode() {}

	protected BendList getBendsToBeMoved() {
		BendList l = new BendList();
		Graph2D g = getGraph2D();
		for (EdgeCursor ec = g.edges(); ec.ok(); ec.next())
			for (BendCursor bc = g.getRealizer(ec.edge()).bends(); bc.ok(); bc.next()) if (bc.bend().isSelected()) l.add(bc.bend());
		return l;
	}

	public void mousePressedLeft(double x, double y) {
		startX = lastX = x;
		startY = lastY = y;
		bendsToMove = getBendsToBeMoved();
		selectionMoveStarted(x, y);
	}

	public void mouseDraggedLeft(double x, double y) {
		double dx = x - lastX, dy = y - lastY;
		lastX = x;
		lastY = y;
		Graph2D g = getGraph2D();
		for (NodeCursor nc = g.selectedNodes(); nc.ok(); nc.next()) g.getRealizer(nc.node()).moveBy(dx, dy);
		if (bendsToMove != null) for (Object b : bendsToMove) ((Bend) b).moveBy(dx, dy);
		selectionOnMove(dx, dy, x, y);
		g.updateViews();
	}

	public void mouseReleasedLeft(double x, double y) {
		selectionMovedAction(x - startX, y - startY, x, y);
		getGraph2D().updateViews();
		reactivateParent();
	}

	protected void selectionMoveStarted(double x, double y) {}
	protected void selectionOnMove(double dx, double dy, double x, double y) {}
	protected void selectionMovedAction(double dx, double dy, double x, double y) {}
}
