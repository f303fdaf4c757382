/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout;

public interface Layouter {
	/** Data provider key: the edges a router is to route. */
	Object SELECTED_EDGES = "y.layout.Layouter.SELECTED_EDGES";
	/** Data provider key: the nodes whose edges a router is to route. */
	Object SELECTED_NODES = "y.layout.Layouter.SELECTED_NODES";

	boolean canLayout(LayoutGraph graph);
	void doLayout(LayoutGraph graph);
}
