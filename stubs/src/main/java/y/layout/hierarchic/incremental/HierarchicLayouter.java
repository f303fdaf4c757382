/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout.hierarchic.incremental;

import y.layout.CanonicMultiStageLayouter;
import y.layout.LayeredPlacer;
import y.layout.LayoutGraph;

/** Places nodes in layers from top to bottom (see LayeredPlacer). */
public class HierarchicLayouter extends CanonicMultiStageLayouter {
	public HierarchicLayouter() {}

	public void doLayout(LayoutGraph graph) {
		LayeredPlacer.place(graph, layoutOrientation == 1, 40, 30);
	}
}
