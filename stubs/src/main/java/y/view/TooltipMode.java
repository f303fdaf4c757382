/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import y.base.Edge;
import y.base.Node;

/** Sets the view's tool tip to the text for what is under the mouse. */
public class TooltipMode extends ViewMode {
	private boolean edgeTipEnabled = true;

	public TooltipMode() {}

	public void setEdgeTipEnabled(boolean b) { edgeTipEnabled = b; }

	protected String getNodeTip(Node n) { return null; }
	protected String getEdgeTip(Edge e) { return null; }

	public void mouseMoved(double x, double y) {
		HitInfo hi = getHitInfo(x, y);
		String tip = hi.hasHitNodes() ? getNodeTip(hi.getHitNode()) : hi.hasHitEdges() && edgeTipEnabled ? getEdgeTip(hi.getHitEdge()) : null;
		if (view != null) view.setToolTipText(tip);
	}
}
