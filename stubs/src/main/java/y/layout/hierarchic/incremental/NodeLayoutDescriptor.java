/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout.hierarchic.incremental;

/** Node settings of the hierarchic layouter; kept, not used by the plain placement. */
public class NodeLayoutDescriptor {
	private double layerAlignment = 0.5;
	private byte nodeLabelMode;

	public void setLayerAlignment(double a) { layerAlignment = a; }
	public void setNodeLabelMode(byte mode) { nodeLabelMode = mode; }
}
