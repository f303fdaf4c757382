/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/** Zooms the view the wheel is turned over, keeping the point under the mouse in place. */
public class Graph2DViewMouseWheelZoomListener implements MouseWheelListener {
	private boolean centerZooming;

	public Graph2DViewMouseWheelZoomListener() {}

	/** Whether to zoom about the view's center instead of the mouse position. */
	public void setCenterZooming(boolean b) { centerZooming = b; }

	public void mouseWheelMoved(MouseWheelEvent e) {
		java.awt.Component c = e.getComponent();
		Graph2DView view = (Graph2DView) javax.swing.SwingUtilities.getAncestorOfClass(Graph2DView.class, c);
		if (view == null && c instanceof Graph2DView) view = (Graph2DView) c;
		if (view == null) return;
		if (centerZooming) {
			java.awt.geom.Point2D center = view.getCenter();
			view.setZoom(view.getZoom() * (e.getWheelRotation() < 0 ? 1.1 : 1 / 1.1));
			view.setCenter(center.getX(), center.getY());
			view.updateView();
			return;
		}
		double wx = view.toWorldCoordX(e.getX()), wy = view.toWorldCoordY(e.getY());
		view.setZoom(view.getZoom() * (e.getWheelRotation() < 0 ? 1.1 : 1 / 1.1));
		double nx = view.toWorldCoordX(e.getX()), ny = view.toWorldCoordY(e.getY());
		java.awt.geom.Point2D p = view.getViewPoint2D();
		view.setViewPoint2D(p.getX() + wx - nx, p.getY() + wy - ny);
		view.updateView();
	}
}
