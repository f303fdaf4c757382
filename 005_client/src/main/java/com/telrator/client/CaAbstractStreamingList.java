/*
 * A List whose entries are appended by parseXml, possibly on another thread, while readers block
 * only until the entries they need exist. parseCurrentXmlElement walks the children of the current
 * element. It turns each child named entryName into an entry through the subclass's
 * parseListEntry, appends it, and notifies entryParseLock after every child. parseXml sets
 * parseInfo's currentlyParsing flag before the walk and, at the end, clears both flags and wakes
 * all waiters. Reads by position wait through waitForEntryParse, whole-list reads wait through the
 * inherited waitForParse, and most accesses to delegate lock on delegate itself. A recorded parse
 * failure is rethrown to readers as CaRuntimeException.
 */
package com.telrator.client;

import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * An abstract implementation of List that allows parsing to happen asynchronously.
 *
 * To support this functionality, the parseListEntry method must be overridden to parse a single entry.
 */
public abstract class CaAbstractStreamingList<E> extends CaJavaXmlCoder implements List<E> {

    //wrapped list that receives the entries as they are parsed
    protected List<E> delegate = new ArrayList<E>();

    /**
     * Name of each entry element; children with any other name go to handleUnexpectedElement. It
     * must be non-null before parsing, because parseCurrentXmlElement calls entryName.equals and
     * the no-argument constructor leaves it null.
     */
    protected String entryName;

    /**
     * Monitor that readers wait on for new entries. The parser notifies it after each child
     * element and again when parsing ends.
     */
    protected Object entryParseLock = new Object();

    public CaAbstractStreamingList() {
        super(null);
    }

    public CaAbstractStreamingList(String entryName) {
        super(null);
        this.entryName = entryName;
    }

    /**
     * A method to wait for the async parsing to reach the given index before continuing.
     *
     * @param index the index to wait for
     * @throws CaRuntimeException if parsing failed
     */
    public void waitForEntryParse(int index) {
        // Without parseInfo there is nothing to wait on, so the call returns at once and also
        // skips the parse-error check.
        if (parseInfo==null) {
            return;
        }

        synchronized (entryParseLock) {
            // Waits while a parse is running or pending and the entry at index is still missing.
            // For index 2 it returns once size reaches 3 or parsing ends. The condition is checked
            // again after each wake, because notifications come after every child, not only the
            // wanted one.
            while ((parseInfo.currentlyParsing || parseInfo.needsParse) && delegate.size()<=index) {
                // An interrupt is swallowed, and the loop checks its condition and waits again.
                try { entryParseLock.wait(); } catch (InterruptedException e2) {}
            }
        }

        // Checked after the wait, so a failed parse is reported even when the wanted index was
        // already present.
        if (getParseException()!=null) {
            throw new CaRuntimeException(getParseException());
        }
    }

    /**
     * A method to wait for the next entry to be parsed before continuing.
     *
     * @throws CaRuntimeException if parsing failed
     */
    public void waitForNextEntryParse() {
        if (parseInfo==null) {
            return;
        }

        synchronized (entryParseLock) {
            // Unlike waitForEntryParse, this waits for at most one notification; any child element
            // or the end of parsing wakes it, so callers must check the list again themselves.
            if (parseInfo.currentlyParsing || parseInfo.needsParse) {
                try { entryParseLock.wait(); } catch (InterruptedException e2) {}
            }
        }

        if (getParseException()!=null) {
            throw new CaRuntimeException(getParseException());
        }
    }


    @Override
    public void parseXml(XmlReader reader) throws XmlException {
        try {
            // Set under parseLock before the first entry is parsed, so waiters treat the parse as
            // running from the start.
            synchronized (parseInfo.parseLock) {
                parseInfo.currentlyParsing = true;
            }

            parseCurrentXmlElement(reader);
        } catch (Throwable e) {
            // The failure is stored so that readers can rethrow it through getParseException, then
            // it is rethrown here wrapped.
            parseInfo.parseException = e;
            throw new CaRuntimeException(e);
        } finally {
            // Runs on success and failure alike. Clearing both flags ends every wait loop, and
            // notifying both monitors wakes threads blocked on either one. Without this, waiters
            // that loop on these flags would never be released.
            synchronized (parseInfo.parseLock) {
                parseInfo.needsParse = false;
                parseInfo.currentlyParsing = false;
                parseInfo.parseLock.notifyAll();
            }

            synchronized (entryParseLock) {
                entryParseLock.notifyAll();
            }
        }
    }

    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        // Moves to the first child element; if there is none the loop never runs and no entries
        // are added.
        boolean more = reader.firstChildElement();

        while (more) {
            try {
                if (entryName.equals(reader.getName())) {
                    E entry = parseListEntry(reader);
                    // add takes the delegate lock, so a reader holding that lock holds up the
                    // parser until it lets go.
                    add(entry);
                } else {
                    handleUnexpectedElement(entryName, reader);
                }
            } finally {
                // Notifies after every child, including skipped or failed ones, so
                // waitForNextEntryParse returns once per step.
                synchronized (entryParseLock) {
                    entryParseLock.notifyAll();
                }
            }

            more = reader.nextSiblingElement();
        }
    }

    protected abstract E parseListEntry(XmlReader reader) throws XmlException;


    @Override
    public void add(int index, E element) {
        synchronized (delegate) {
            delegate.add(index, element);
        }
    }

    @Override
    public boolean add(E o) {
        synchronized (delegate) {
            return delegate.add(o);
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        synchronized (delegate) {
            return delegate.addAll(c);
        }
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        synchronized (delegate) {
            return delegate.addAll(index, c);
        }
    }

    @Override
    public void clear() {
        synchronized (delegate) {
            delegate.clear();
        }
    }

    @Override
    public boolean contains(Object o) {
        waitForParse();
        synchronized (delegate) {
            return delegate.contains(o);
        }
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        waitForParse();
        synchronized (delegate) {
            return delegate.containsAll(c);
        }
    }

    @Override
    public E get(int index) {
        waitForEntryParse(index);
        synchronized (delegate) {
            return delegate.get(index);
        }
    }

    @Override
    public int indexOf(Object o) {
        // The first lookup takes no lock. If the object is missing while parsing is running or
        // pending, the loop waits one parse step at a time, searches again, and returns as soon as
        // the object appears.
        int ret = delegate.indexOf(o);

        while (ret<0 && parseInfo!=null && (parseInfo.currentlyParsing || parseInfo.needsParse)) {
            waitForNextEntryParse();

            synchronized (delegate) {
                ret = delegate.indexOf(o);

                if (ret>=0) {
                    return ret;
                }
            }
        }

        // Reached once parsing is over or was never set up; this last search under the lock also
        // covers entries added after the previous check.
        synchronized (delegate) {
            return delegate.indexOf(o);
        }
    }

    @Override
    public boolean isEmpty() {
        // A non-empty list can answer at once, since the parser only ever adds entries.
        if (!delegate.isEmpty()) {
            return false;
        }

        // Otherwise it waits for one parse step (one child element or the end of parsing) and
        // answers from the list as it then stands.
        waitForNextEntryParse();

        synchronized (delegate) {
            return delegate.isEmpty();
        }
    }

    @Override
    public Iterator<E> iterator() {
        return new CaStreamingListIterator<E>(this);
    }

    @Override
    public int lastIndexOf(Object o) {
        waitForParse();
        synchronized (delegate) {
            return delegate.lastIndexOf(o);
        }
    }

    @Override
    public ListIterator<E> listIterator() {
        return new CaStreamingListIterator<E>(this);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return new CaStreamingListIterator<E>(this, index);
    }

    @Override
    public E remove(int index) {
        // The wait runs before the delegate lock is taken, since the parser's add needs that lock
        // to reach the index.
        waitForEntryParse(index);
        synchronized (delegate) {
            return delegate.remove(index);
        }
    }

    @Override
    public boolean remove(Object o) {
        synchronized (delegate) {
            return delegate.remove(o);
        }
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        synchronized (delegate) {
            return delegate.removeAll(c);
        }
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        synchronized (delegate) {
            return delegate.retainAll(c);
        }
    }

    @Override
    public E set(int index, E element) {
        waitForEntryParse(index);
        synchronized (delegate) {
            return delegate.set(index, element);
        }
    }

    @Override
    public int size() {
        waitForParse();

        synchronized (delegate) {
            return delegate.size();
        }
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        // Both bounds are waited for, so the entry at toIndex must exist or parsing must end
        // first. The result is delegate's own subList view, so it reflects delegate and writes
        // through to it.
        waitForEntryParse(fromIndex);
        waitForEntryParse(toIndex);

        synchronized (delegate) {
            return delegate.subList(fromIndex, toIndex);
        }
    }

    @Override
    public Object[] toArray() {
        waitForParse();

        synchronized (delegate) {
            return delegate.toArray();
        }
    }

    @Override
    public <T> T[] toArray(T[] a) {
        waitForParse();

        synchronized (delegate) {
            return delegate.toArray(a);
        }
    }

    /**
     * Iterator that waits in next and hasNext for entries not yet parsed. cursor is the index of
     * the next entry; lastRet is the index last returned, or -1 when nothing may be removed or
     * set.
     */
    private static class CaStreamingListIterator<E> implements ListIterator<E> {

        CaAbstractStreamingList<E> list;
        int cursor = 0;
        int lastRet = -1;

        public CaStreamingListIterator(CaAbstractStreamingList<E> list) {
            this.list = list;
        }

        public CaStreamingListIterator(CaAbstractStreamingList<E> list, int index) {
            this.list = list;
            this.cursor = index;
        }

        @Override
        public void add(E o) {
            synchronized (list.delegate) {
                try {
                    // Inserts at cursor and moves past the new entry. An out-of-range cursor is
                    // reported as ConcurrentModificationException.
                    list.delegate.add(cursor++, o);
                }
                catch (IndexOutOfBoundsException ignored) {
                    throw new ConcurrentModificationException();
                }
                lastRet = -1;
            }
        }

        @Override
        public boolean hasNext() {
            // This size check takes no lock; while unread entries remain ahead of the cursor there
            // is no need to wait.
            if (cursor!=list.delegate.size()) {
                return true;
            } else {
                // At the end of the parsed entries with parsing still running or pending, it waits
                // through waitForEntryParse(cursor+1) until the list holds an entry beyond cursor
                // or parsing ends, then answers from the new size.
                if (list.parseInfo!=null && (list.parseInfo.currentlyParsing || list.parseInfo.needsParse)) {
                    list.waitForEntryParse(cursor+1);
                    if (list.getParseException() != null) {
                        throw new CaRuntimeException(list.getParseException());
                    }
                    synchronized (list.delegate) {
                        return cursor!=list.delegate.size();
                    }
                } else {
                    // With no parse left, a recorded failure is still thrown here instead of
                    // ending the iteration quietly.
                    if (list.getParseException() != null) {
                        throw new CaRuntimeException(list.getParseException());
                    }
                    return false;
                }
            }
        }

        @Override
        public boolean hasPrevious() {
            return cursor!=0;
        }

        @Override
        public E next() {
            // Waits for the entry past cursor or the end of parsing before reading, and rethrows
            // any parse failure.
            list.waitForEntryParse(cursor+1);
            if (list.getParseException() != null) {
                throw new CaRuntimeException(list.getParseException());
            }
            synchronized (list.delegate) {
                E next = list.delegate.get(cursor);
                lastRet = cursor;
                cursor++;
                return next;
            }
        }

        @Override
        public int nextIndex() {
            return cursor;
        }

        @Override
        public E previous() {
            // Moving back never waits, because earlier entries are already parsed. At the start,
            // index -1 makes get throw, which becomes NoSuchElementException.
            int i = cursor - 1;
	        try {
                synchronized (list.delegate) {
                    E prev = list.delegate.get(i);
                    lastRet = cursor = i;
			        return prev;
                }
            } catch (IndexOutOfBoundsException e) {
                throw new NoSuchElementException();
            }
        }

        @Override
        public int previousIndex() {
            return cursor - 1;
        }

        @Override
        public void remove() {
            // remove and set need a preceding next or previous. After add or remove, lastRet is -1
            // and both throw IllegalStateException.
            if (lastRet == -1) {
                throw new IllegalStateException();
            }
            synchronized (list.delegate) {
                list.delegate.remove(lastRet);
                // Removing an entry before the cursor shifts later entries down by one, so the
                // cursor steps back to stay on the same next entry.
                if (lastRet < cursor)
                    cursor--;
                lastRet = -1;
            }
        }

        @Override
        public void set(E o) {
            synchronized (list.delegate) {
                // set leaves lastRet unchanged, so it may be called repeatedly on the same entry.
                if (lastRet == -1)
                    throw new IllegalStateException();
                try {
                    list.delegate.set(lastRet, o);
                } catch (IndexOutOfBoundsException e) {
                    throw new ConcurrentModificationException();
                }
            }
        }
    }

}
