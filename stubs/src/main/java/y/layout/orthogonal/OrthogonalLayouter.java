/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout.orthogonal;

import y.layout.CanonicMultiStageLayouter;
import y.layout.LayeredPlacer;
import y.layout.LayoutGraph;

/** Places the nodes in a grid (see LayeredPlacer.grid); the quality settings are kept, not used. */
public class OrthogonalLayouter extends CanonicMultiStageLayouter {
	private int grid = 20;
	private boolean sketch, randomization, lengthReduction, crossingPostprocessing, perceivedBends;

	public OrthogonalLayouter() {}

	public void setGrid(int grid) { this.grid = grid; }
	public void setUseSketchDrawing(boolean b) { sketch = b; }
	public void setUseRandomization(boolean b) { randomization = b; }
	public void setUseLengthReduction(boolean b) { lengthReduction = b; }
	public void setUseCrossingPostprocessing(boolean b) { crossingPostprocessing = b; }
	public void setPerceivedBendsOptimizationEnabled(boolean b) { perceivedBends = b; }

	public void doLayout(LayoutGraph graph) {
		// Sketch mode leaves the graph untouched here, unlike yFiles.
		if (!sketch) LayeredPlacer.grid(graph, Math.max(grid, 30));
	}
}
