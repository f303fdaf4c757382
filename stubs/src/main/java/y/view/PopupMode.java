/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import javax.swing.JPopupMenu;

import y.base.Edge;
import y.base.Node;

/** Shows the popup menu for what was right clicked: a node, an edge, the selection or the empty canvas. */
public class PopupMode extends ViewMode {
	public PopupMode() {}

	public JPopupMenu getNodePopup(Node v) { return null; }
	public JPopupMenu getEdgePopup(Edge e) { return null; }
	public JPopupMenu getPaperPopup(double x, double y) { return null; }
	public JPopupMenu getSelectionPopup(double x, double y) { return null; }

	public void mousePressedRight(double x, double y) {}

	public void mouseReleasedRight(double x, double y) {
		HitInfo hi = getHitInfo(x, y);
		JPopupMenu menu;
		if (hi.hasHitNodes()) {
			Graph2D g = getGraph2D();
			if (!g.isSelected(hi.getHitNode())) {
				g.unselectAll();
				g.setSelected(hi.getHitNode(), true);
			}
			menu = getNodePopup(hi.getHitNode());
		} else if (hi.hasHitEdges()) {
			menu = getEdgePopup(hi.getHitEdge());
		} else {
			menu = getPaperPopup(x, y);
		}
		if (menu != null && view != null) menu.show(view.getCanvasComponent(), view.toViewCoordX(x), view.toViewCoordY(y));
	}
}
