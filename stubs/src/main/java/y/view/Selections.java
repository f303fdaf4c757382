/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import y.base.GraphEvent;
import y.base.GraphListener;

public class Selections {
	/** Calls updateSelectionState whenever the selection or the graph changes. */
	public abstract static class SelectionStateObserver implements Graph2DSelectionListener, GraphListener {
		public void onGraph2DSelectionEvent(Graph2DSelectionEvent e) { updateSelectionState(e.getGraph2D()); }

		public void onGraphEvent(GraphEvent e) {
			if (e.getGraph() instanceof Graph2D) updateSelectionState((Graph2D) e.getGraph());
		}

		protected abstract void updateSelectionState(Graph2D graph);
	}
}
