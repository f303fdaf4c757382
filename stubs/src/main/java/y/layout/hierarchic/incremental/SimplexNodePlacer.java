/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout.hierarchic.incremental;

/** Node placement settings of the hierarchic layouter; kept, not used by the plain placement. */
public class SimplexNodePlacer {
	private boolean baryCenterMode;

	public void setBaryCenterModeEnabled(boolean b) { baryCenterMode = b; }
}
