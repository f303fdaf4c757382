/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.SwingUtilities;

/** Turns the mouse events of a view into world coordinate calls (mousePressedLeft and so on). */
public class ViewMode implements MouseListener, MouseMotionListener, MouseWheelListener {
	protected Graph2DView view;
	protected MouseEvent lastPressEvent, lastReleaseEvent, lastDragEvent, lastMoveEvent, lastClickEvent;
	protected ViewMode child, parent;
	private boolean editing;

	public ViewMode() {}

	public ViewMode(Graph2DView view) { this.view = view; }

	public void setActiveView(Graph2DView view) { this.view = view; }
	public Graph2DView getView() { return view; }
	public Graph2D getGraph2D() { return view == null ? null : view.getGraph2D(); }

	public void activate(boolean b) {}
	public boolean isEditing() { return editing; }
	public void setEditing(boolean b) { editing = b; }

	public ViewMode getChild() { return child; }
	public ViewMode getParent() { return parent; }
	public void setParent(ViewMode p) { parent = p; }

	/** Hands the following events to the child until it calls reactivateParent. */
	public void setChild(ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent) {
		this.child = child;
		if (child == null) return;
		child.parent = this;
		child.view = view;
		child.activate(true);
		if (pressEvent != null) child.mousePressed(pressEvent);
		if (dragEvent != null) child.mouseDragged(dragEvent);
	}

	public void setChild(ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent, MouseEvent releaseEvent) {
		setChild(child, pressEvent, dragEvent);
		if (child != null && releaseEvent != null) child.mouseReleased(releaseEvent);
	}

	protected void reactivateParent() {
		activate(false);
		if (parent != null) parent.child = null;
	}

	public double translateX(int x) { return view == null ? x : view.toWorldCoordX(x); }
	public double translateY(int y) { return view == null ? y : view.toWorldCoordY(y); }

	protected HitInfo getHitInfo(double x, double y) {
		HitInfo hi = new HitInfo(view, x, y, true);
		setLastHitInfo(hi);
		return hi;
	}

	protected HitInfo getHitInfo(MouseEvent e) { return getHitInfo(translateX(e.getX()), translateY(e.getY())); }

	protected boolean isModifierPressed(MouseEvent e) { return e != null && (e.isShiftDown() || e.isControlDown()); }

	private HitInfo lastHitInfo;

	protected void setLastHitInfo(HitInfo hi) { lastHitInfo = hi; }

	public void mousePressed(MouseEvent e) {
		if (child != null) { child.mousePressed(e); return; }
		lastPressEvent = e;
		double x = translateX(e.getX()), y = translateY(e.getY());
		if (SwingUtilities.isRightMouseButton(e) || e.isPopupTrigger()) mousePressedRight(x, y);
		else if (SwingUtilities.isMiddleMouseButton(e)) mousePressedMiddle(x, y);
		else mousePressedLeft(x, y);
	}

	public void mouseReleased(MouseEvent e) {
		if (child != null) { child.mouseReleased(e); return; }
		lastReleaseEvent = e;
		double x = translateX(e.getX()), y = translateY(e.getY());
		if (SwingUtilities.isRightMouseButton(e) || e.isPopupTrigger()) mouseReleasedRight(x, y);
		else if (SwingUtilities.isMiddleMouseButton(e)) mouseReleasedMiddle(x, y);
		else mouseReleasedLeft(x, y);
	}

	public void mouseClicked(MouseEvent e) {
		if (child != null) { child.mouseClicked(e); return; }
		lastClickEvent = e;
		mouseClicked(translateX(e.getX()), translateY(e.getY()));
	}

	public void mouseDragged(MouseEvent e) {
		if (child != null) { child.mouseDragged(e); return; }
		lastDragEvent = e;
		double x = translateX(e.getX()), y = translateY(e.getY());
		if (SwingUtilities.isRightMouseButton(e)) mouseDraggedRight(x, y);
		else if (SwingUtilities.isMiddleMouseButton(e)) mouseDraggedMiddle(x, y);
		else mouseDraggedLeft(x, y);
	}

	public void mouseMoved(MouseEvent e) {
		if (child != null) { child.mouseMoved(e); return; }
		lastMoveEvent = e;
		mouseMoved(translateX(e.getX()), translateY(e.getY()));
	}

	public void mouseEntered(MouseEvent e) { if (child != null) child.mouseEntered(e); }
	public void mouseExited(MouseEvent e) { if (child != null) child.mouseExited(e); }
	public void mouseWheelMoved(MouseWheelEvent e) { if (child != null) child.mouseWheelMoved(e); }

	public void mousePressedLeft(double x, double y) {}
	public void mousePressedRight(double x, double y) {}
	public void mousePressedMiddle(double x, double y) {}
	public void mouseReleasedLeft(double x, double y) {}
	public void mouseReleasedRight(double x, double y) {}
	public void mouseReleasedMiddle(double x, double y) {}
	public void mouseClicked(double x, double y) {}
	public void mouseDraggedLeft(double x, double y) {}
	public void mouseDraggedRight(double x, double y) {}
	public void mouseDraggedMiddle(double x, double y) {}
	public void mouseMoved(double x, double y) {}
}
