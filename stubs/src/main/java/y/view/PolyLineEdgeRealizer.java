/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

/** An edge drawn as straight segments through its bends. */
public class PolyLineEdgeRealizer extends EdgeRealizer {
	protected boolean smoothedBends;

	public PolyLineEdgeRealizer() {}

	public PolyLineEdgeRealizer(EdgeRealizer r) { super(r); }

	public EdgeRealizer createCopy(EdgeRealizer r) { return new PolyLineEdgeRealizer(r); }

	/**
	 * Stored only; yFiles draws the bends rounded.
	 */
	public void setSmoothedBends(boolean b) { smoothedBends = b; }
}
