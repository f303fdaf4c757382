/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

/** Hands mouse input to the graph elements under the mouse; the stand-in only keeps its settings. */
public class MouseInputMode extends ViewMode {
	private boolean nodeSearching = true, edgeSearching = true;

	public MouseInputMode() {}

	public void setNodeSearchingEnabled(boolean b) { nodeSearching = b; }
	public void setEdgeSearchingEnabled(boolean b) { edgeSearching = b; }
}
