/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

/** Scrolls the view while the mouse is dragged past its border. */
public class AutoDragViewMode extends ViewMode {
	public AutoDragViewMode() {}

	public void mouseDraggedLeft(double x, double y) {
		if (view == null || lastDragEvent == null) return;
		java.awt.Rectangle r = view.getCanvasComponent().getVisibleRect();
		int ex = lastDragEvent.getX(), ey = lastDragEvent.getY();
		int dx = ex < r.x ? -10 : ex > r.x + r.width ? 10 : 0;
		int dy = ey < r.y ? -10 : ey > r.y + r.height ? 10 : 0;
		if (dx != 0 || dy != 0) {
			java.awt.Point p = view.getViewPoint();
			view.setViewPoint(p.x + dx, p.y + dy);
			view.updateView();
		}
	}
}
