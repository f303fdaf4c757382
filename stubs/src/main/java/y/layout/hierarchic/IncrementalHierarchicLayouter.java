/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout.hierarchic;

import y.layout.CanonicMultiStageLayouter;
import y.layout.LayeredPlacer;
import y.layout.LayoutGraph;
import y.layout.hierarchic.incremental.EdgeLayoutDescriptor;
import y.layout.hierarchic.incremental.IncrementalHintsFactory;
import y.layout.hierarchic.incremental.NodeLayoutDescriptor;
import y.layout.hierarchic.incremental.SimplexNodePlacer;

/** Places nodes in layers (see LayeredPlacer); orientation 1 runs the layers left to right. */
public class IncrementalHierarchicLayouter extends CanonicMultiStageLayouter {
	public static final Object INCREMENTAL_HINTS_DPKEY = "y.layout.hierarchic.IncrementalHierarchicLayouter.INCREMENTAL_HINTS_DPKEY";

	private final EdgeLayoutDescriptor edgeLayoutDescriptor = new EdgeLayoutDescriptor();
	private final NodeLayoutDescriptor nodeLayoutDescriptor = new NodeLayoutDescriptor();
	private final SimplexNodePlacer nodePlacer = new SimplexNodePlacer();
	private byte layoutMode = 1;
	private double minimumLayerDistance = 20;
	private double nodeToNodeDistance = 30;
	private boolean orthogonallyRouted;
	private boolean considerNodeLabels;

	public IncrementalHierarchicLayouter() {}

	public EdgeLayoutDescriptor getEdgeLayoutDescriptor() { return edgeLayoutDescriptor; }
	public NodeLayoutDescriptor getNodeLayoutDescriptor() { return nodeLayoutDescriptor; }
	public SimplexNodePlacer getNodePlacer() { return nodePlacer; }
	public IncrementalHintsFactory createIncrementalHintsFactory() { return new IncrementalHintsFactory(); }
	public void setLayoutMode(byte mode) { layoutMode = mode; }
	public void setMinimumLayerDistance(double d) { minimumLayerDistance = d; }
	public void setNodeToNodeDistance(double d) { nodeToNodeDistance = d; }
	public void setOrthogonallyRouted(boolean b) { orthogonallyRouted = b; }
	public void setConsiderNodeLabelsEnabled(boolean b) { considerNodeLabels = b; }

	public void doLayout(LayoutGraph graph) {
		// Layout mode, orthogonal routing and node label settings are ignored here, unlike yFiles;
		// edges lose their bends instead of being routed.
		LayeredPlacer.place(graph, layoutOrientation == 1, minimumLayerDistance, nodeToNodeDistance);
	}
}
