/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.base;

public class ListCell {
	Object info;
	ListCell pred, succ;

	ListCell(Object info) { this.info = info; }

	public Object getInfo() { return info; }
	public ListCell succ() { return succ; }
}
