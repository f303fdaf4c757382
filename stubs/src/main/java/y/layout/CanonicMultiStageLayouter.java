/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout;

/** Base of the layouters: settings they share. */
public abstract class CanonicMultiStageLayouter implements Layouter {
	protected byte layoutOrientation;
	protected boolean componentLayouterEnabled = true;

	public void setLayoutOrientation(byte o) { layoutOrientation = o; }
	public void setComponentLayouterEnabled(boolean b) { componentLayouterEnabled = b; }
	public boolean canLayout(LayoutGraph graph) { return true; }
}
