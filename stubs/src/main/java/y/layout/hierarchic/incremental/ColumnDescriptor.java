/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout.hierarchic.incremental;

public class ColumnDescriptor {
	final int index;

	ColumnDescriptor(int index) { this.index = index; }

	public int getIndex() { return index; }
}
