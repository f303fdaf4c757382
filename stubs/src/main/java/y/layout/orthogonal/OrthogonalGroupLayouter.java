/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout.orthogonal;

import y.layout.CanonicMultiStageLayouter;
import y.layout.LayeredPlacer;
import y.layout.LayoutGraph;

/** Places the nodes in a grid (see LayeredPlacer.grid); the quality setting is kept, not used. */
public class OrthogonalGroupLayouter extends CanonicMultiStageLayouter {
	private int grid = 20;
	private double layoutQuality = 0.5;

	public OrthogonalGroupLayouter() {}

	public void setGrid(int grid) { this.grid = grid; }
	public void setLayoutQuality(double q) { layoutQuality = q; }

	public void doLayout(LayoutGraph graph) { LayeredPlacer.grid(graph, Math.max(grid, 30)); }
}
