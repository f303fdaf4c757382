/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import y.layout.BufferedLayouter;
import y.layout.Layouter;

/** Runs a layouter on the graph of a view and shows the result. */
public class Graph2DLayoutExecutor {
	public static final byte UNBUFFERED = 0;
	public static final byte BUFFERED = 1;
	public static final byte ANIMATED = 3;

	private final byte type;
	private final LayoutMorpher morpher = new LayoutMorpher();
	private boolean configuringTableNodeRealizers;

	public Graph2DLayoutExecutor() { this(BUFFERED); }

	public Graph2DLayoutExecutor(byte type) { this.type = type; }

	public LayoutMorpher getLayoutMorpher() { return morpher; }
	public void setConfiguringTableNodeRealizers(boolean b) { configuringTableNodeRealizers = b; }

	public void doLayout(Graph2DView view, Layouter layouter) {
		if (type == UNBUFFERED) {
			layouter.doLayout(view.getGraph2D());
			view.updateView();
			return;
		}
		// BUFFERED goes through a LayoutMorpher here just like ANIMATED; in yFiles only ANIMATED
		// morphs, and BUFFERED applies the result directly.
		LayoutMorpher m = new LayoutMorpher(view, new BufferedLayouter(layouter).calcLayout(view.getGraph2D()));
		m.setPreferredDuration(morpher.getPreferredDuration());
		m.execute();
	}
}
