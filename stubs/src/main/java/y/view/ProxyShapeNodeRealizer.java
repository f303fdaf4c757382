/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

/** A realizer that shows one of several realizers it holds; this stand-in's hierarchy never gives it one, so it paints as a plain shape. */
public class ProxyShapeNodeRealizer extends ShapeNodeRealizer {
	/**
	 * Always null in this stub; in yFiles it gives the realizer currently shown.
	 */
	public ProxyShapeNodeRealizer() {}

	public ProxyShapeNodeRealizer(NodeRealizer r) { super(r); }

	public NodeRealizer createCopy(NodeRealizer r) { return new ProxyShapeNodeRealizer(r); }

	public NodeRealizer getRealizerDelegate() { return null; }
}
