/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.base;

import java.util.AbstractSequentialList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/** A list whose cells can be held and removed in constant time. */
public class YList extends AbstractSequentialList<Object> {
	ListCell first, last;
	int size;

	public YList() {}

	public YList(Collection<?> c) { addAll(c); }

	public YList(YCursor c) {
		for (; c.ok(); c.next()) add(c.current());
	}

	public ListCell firstCell() { return first; }
	public Object first() { return first == null ? null : first.info; }
	public Object last() { return last == null ? null : last.info; }

	public ListCell addLast(Object o) {
		ListCell c = new ListCell(o);
		c.pred = last;
		if (last == null) first = c; else last.succ = c;
		last = c;
		size++;
		modCount++;
		return c;
	}

	public Object removeCell(ListCell c) {
		if (c.pred == null) first = c.succ; else c.pred.succ = c.succ;
		if (c.succ == null) last = c.pred; else c.succ.pred = c.pred;
		size--;
		modCount++;
		return c.info;
	}

	public Object pop() { return first == null ? null : removeCell(first); }

	public int size() { return size; }

	public ListIterator<Object> listIterator(int index) {
		List<Object> copy = new ArrayList<Object>(size);
		for (ListCell c = first; c != null; c = c.succ) copy.add(c.info);
		final ListIterator<Object> it = copy.listIterator(index);
		return new ListIterator<Object>() {
			ListCell lastCell;
			ListCell at = cellAt(index);
			public boolean hasNext() { return it.hasNext(); }
			public Object next() { it.next(); lastCell = at; at = at.succ; return lastCell.info; }
			public boolean hasPrevious() { return it.hasPrevious(); }
			public Object previous() { it.previous(); at = at == null ? last : at.pred; lastCell = at; return lastCell.info; }
			public int nextIndex() { return it.nextIndex(); }
			public int previousIndex() { return it.previousIndex(); }
			public void remove() { it.remove(); removeCell(lastCell); }
			public void set(Object o) { it.set(o); lastCell.info = o; }
			public void add(Object o) {
				it.add(o);
				if (at == null) { addLast(o); return; }
				ListCell c = new ListCell(o);
				c.succ = at; c.pred = at.pred;
				if (at.pred == null) first = c; else at.pred.succ = c;
				at.pred = c;
				size++;
				modCount++;
			}
		};
	}

	private ListCell cellAt(int index) {
		ListCell c = first;
		for (int i = 0; i < index && c != null; i++) c = c.succ;
		return c;
	}
}
