/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.util.Collection;

import y.base.YList;

public class BendList extends YList {
	public BendList() {}
	public BendList(Collection<?> c) { super(c); }

	public BendCursor bends() { return new BendListCursor(this); }

	static class BendListCursor implements BendCursor {
		private final Object[] items;
		private int pos;

		BendListCursor(Collection<?> c) { items = c.toArray(); }

		public boolean ok() { return pos >= 0 && pos < items.length; }
		public void next() { pos++; }
		public void prev() { pos--; }
		public void toFirst() { pos = 0; }
		public void toLast() { pos = items.length - 1; }
		public int size() { return items.length; }
		public Object current() { return items[pos]; }
		public Bend bend() { return (Bend) items[pos]; }
	}
}
