/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout.hierarchic.incremental;

public class RowDescriptor {
	private double topInset, bottomInset;

	public void setTopInset(double d) { topInset = d; }
	public void setBottomInset(double d) { bottomInset = d; }
}
