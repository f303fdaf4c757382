/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import y.base.Node;
import y.geom.YPoint;
import y.layout.GraphLayout;

/** Moves the nodes of a view to the places of a computed layout (at once; the animation settings are kept). */
public class LayoutMorpher {
	private Graph2DView view;
	private GraphLayout layout;
	private long preferredDuration = 300;
	private boolean smoothViewTransform, easedExecution;

	public LayoutMorpher() {}

	public LayoutMorpher(Graph2DView view, GraphLayout layout) {
		this.view = view;
		this.layout = layout;
	}

	public void setPreferredDuration(long ms) { preferredDuration = ms; }
	public long getPreferredDuration() { return preferredDuration; }
	public void setSmoothViewTransform(boolean b) { smoothViewTransform = b; }
	public void setEasedExecution(boolean b) { easedExecution = b; }

	public void execute() {
		try {
			Graph2D g = view.getGraph2D();
			for (Node n : layout.nodes()) {
				if (!g.contains(n)) continue;
				YPoint p = layout.getLocation(n);
				g.setLocation(n, p.x, p.y);
			}
			for (y.base.EdgeCursor ec = g.edges(); ec.ok(); ec.next()) g.clearBends(ec.edge());
			if (smoothViewTransform) view.fitContent();
			view.updateView();
		} finally {
			disposeAnimation();
		}
	}

	public void disposeAnimation() {}
}
