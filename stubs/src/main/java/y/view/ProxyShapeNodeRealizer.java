/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Graphics2D;

/** A realizer that shows one of several realizers it holds (its delegate). */
public class ProxyShapeNodeRealizer extends ShapeNodeRealizer {
	private NodeRealizer delegate;

	public ProxyShapeNodeRealizer() {}

	public ProxyShapeNodeRealizer(NodeRealizer r) {
		super(r);
		if (r instanceof ProxyShapeNodeRealizer) delegate = ((ProxyShapeNodeRealizer) r).delegate;
	}

	public NodeRealizer createCopy(NodeRealizer r) { return new ProxyShapeNodeRealizer(r); }

	public NodeRealizer getRealizerDelegate() { return delegate; }
	public void setRealizerDelegate(NodeRealizer r) { delegate = r; }

	protected void paintNode(Graphics2D g) {
		if (delegate == null) {
			super.paintNode(g);
			return;
		}
		delegate.setFrame(x, y_2, width, height);
		delegate.paint(g);
	}
}
