/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

/** Moving an edge end from one place on a node to another; this stand-in leaves ports where they are. */
public class MovePortMode extends ViewMode {
	public MovePortMode() {}

	public void setIndicatingTargetNode(boolean b) {}

	public void mouseReleasedLeft(double x, double y) { reactivateParent(); }
}
