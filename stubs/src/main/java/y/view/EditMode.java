/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import y.base.Edge;
import y.base.Node;

/** Selects nodes and edges by clicking, moves the selection by dragging, makes edges by dragging from an unselected node, and shows popups. */
public class EditMode extends ViewMode {
	protected ViewMode moveSelectionMode = new MoveSelectionMode();
	protected ViewMode createEdgeMode = new CreateEdgeMode();
	protected ViewMode popupMode;
	protected ViewMode movePortMode = new MovePortMode();
	private boolean allowEdgeCreation = true;
	private boolean allowNodeCreation = true;
	private boolean allowBendCreation = true;
	private boolean allowResizeNodes = true;
	private boolean allowMoveSelection = true;
	private Node pressedNode;
	private boolean pressedNodeWasSelected;
	private boolean dragStarted;
	private int modifierMask = java.awt.event.InputEvent.SHIFT_MASK | java.awt.event.InputEvent.CTRL_MASK;
	private final MouseInputMode mouseInputMode = new MouseInputMode();

	public EditMode() {}

	public void setMoveSelectionMode(ViewMode m) { moveSelectionMode = m; }
	public ViewMode getMoveSelectionMode() { return moveSelectionMode; }
	public void setCreateEdgeMode(ViewMode m) { createEdgeMode = m; }
	public void setPopupMode(ViewMode m) { popupMode = m; }
	public ViewMode getPopupMode() { return popupMode; }
	public ViewMode getMovePortMode() { return movePortMode; }
	public void allowEdgeCreation(boolean b) { allowEdgeCreation = b; }
	public void allowNodeCreation(boolean b) { allowNodeCreation = b; }
	public void allowBendCreation(boolean b) { allowBendCreation = b; }
	public void allowResizeNodes(boolean b) { allowResizeNodes = b; }
	public void allowMoveSelection(boolean b) { allowMoveSelection = b; }
	public void allowMoving(boolean b) { allowMoveSelection = b; }
	/**
	 * These setters, through setSnappingEnabled, ignore their argument here; in yFiles each turns
	 * its feature on or off.
	 */
	public void allowMovingWithPopup(boolean b) {}
	public void allowLabelSelection(boolean b) {}
	public void allowMoveLabels(boolean b) {}
	public void allowMovePorts(boolean b) {}
	public void allowNodeEditing(boolean b) {}
	public void allowMouseInput(boolean b) {}
	public void assignNodeLabel(boolean b) {}
	public void setOrthogonalEdgeRouting(boolean b) {}
	public void setSnappingEnabled(boolean b) {}
	public void setModifierMask(int mask) { modifierMask = mask; }
	public void setMoveNodePortMode(ViewMode m) {}
	public MouseInputMode getMouseInputMode() { return mouseInputMode; }

	public void mousePressedLeft(double x, double y) {
		Graph2D g = getGraph2D();
		HitInfo hi = getHitInfo(x, y);
		dragStarted = false;
		pressedNode = hi.getHitNode();
		if (pressedNode != null) {
			pressedNodeWasSelected = g.isSelected(pressedNode);
			if (!pressedNodeWasSelected && !isModifierPressed(lastPressEvent)) g.unselectAll();
			g.setSelected(pressedNode, true);
		} else if (hi.hasHitEdges()) {
			if (!isModifierPressed(lastPressEvent)) g.unselectAll();
			g.setSelected(hi.getHitEdge(), true);
		} else if (!isModifierPressed(lastPressEvent)) {
			g.unselectAll();
		}
		g.updateViews();
	}

	public void mouseDraggedLeft(double x, double y) {
		if (dragStarted || pressedNode == null) return;
		dragStarted = true;
		nodeDragged(getGraph2D(), pressedNode, pressedNodeWasSelected, x, y, true);
	}

	/** Starts moving the selection, or making an edge when the node was not selected and edges may be made. */
	protected void nodeDragged(Graph2D graph, Node node, boolean wasSelected, double x, double y, boolean firstDrag) {
		if (!wasSelected && allowEdgeCreation && createEdgeMode != null) {
			graph.setSelected(node, false);
			setChild(createEdgeMode, lastPressEvent, lastDragEvent);
		} else if (allowMoveSelection && moveSelectionMode != null) {
			setChild(moveSelectionMode, lastPressEvent, lastDragEvent);
		}
	}

	public void mouseReleasedLeft(double x, double y) {
		pressedNode = null;
		dragStarted = false;
	}

	public void mouseClicked(double x, double y) {
		HitInfo hi = getHitInfo(x, y);
		if (hi.hasHitNodes()) nodeClicked(hi.getHitNode());
		else if (hi.hasHitEdges()) edgeClicked(hi.getHitEdge());
		else paperClicked(getGraph2D(), x, y, isModifierPressed(lastClickEvent));
	}

	protected void nodeClicked(Node node) {}
	protected void edgeClicked(Edge edge) {}
	/**
	 * Does nothing here; in yFiles a click on empty paper creates a node when node creation is
	 * allowed.
	 */
	protected void paperClicked(Graph2D graph, double x, double y, boolean modifierSet) {}

	protected boolean isModifierPressed(java.awt.event.MouseEvent e) { return e != null && (e.getModifiers() & modifierMask) != 0; }

	public void mousePressedRight(double x, double y) {
		if (popupMode != null) {
			popupMode.view = view;
			popupMode.lastPressEvent = lastPressEvent;
			popupMode.mousePressedRight(x, y);
		}
	}

	public void mouseReleasedRight(double x, double y) {
		if (popupMode != null) {
			popupMode.view = view;
			popupMode.lastReleaseEvent = lastReleaseEvent;
			popupMode.mouseReleasedRight(x, y);
		}
	}
}
