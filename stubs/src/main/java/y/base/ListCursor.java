/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.base;

import java.util.List;

/** A cursor over a snapshot of a list. */
public class ListCursor implements NodeCursor, EdgeCursor {
	private final Object[] items;
	private int pos;

	public ListCursor(List<?> list) {
		items = list.toArray();
	}

	public boolean ok() { return pos >= 0 && pos < items.length; }
	public void next() { pos++; }
	public void prev() { pos--; }
	public void toFirst() { pos = 0; }
	public void toLast() { pos = items.length - 1; }
	public int size() { return items.length; }
	public Object current() { return items[pos]; }
	public Node node() { return (Node) items[pos]; }
	public Edge edge() { return (Edge) items[pos]; }
}
