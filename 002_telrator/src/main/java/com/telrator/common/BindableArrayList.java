package com.telrator.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * An ArrayList that tells its listeners of each change after it is made.
 */
@SuppressWarnings("serial")
public class BindableArrayList<E> extends ArrayList<E> implements BindableList<E> {

    /**
     * Copy-on-write, so a listener may add or remove listeners while it is being notified without
     * disturbing the loop. Transient: listeners are not serialized with the list.
     */
    private final transient List<BindableListListener<E>> listeners = new CopyOnWriteArrayList<BindableListListener<E>>();

    public BindableArrayList() {
    }

    public BindableArrayList(Collection<? extends E> c) {
        super(c);
    }

    @SuppressWarnings("unchecked")
    public void addListChangeListener(BindableListListener<? extends E> listener) {
        listeners.add((BindableListListener<E>) listener);
    }

    public void removeListChangeListener(BindableListListener<? extends E> listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean add(E e) {
        // Goes through add(int, E), so the one-element notice is sent from one place.
        add(size(), e);
        return true;
    }

    @Override
    public void add(int index, E element) {
        // The change is made before any listener is called, so listeners see the element in place;
        // an index out of range throws before anyone is told.
        super.add(index, element);
        for (BindableListListener<E> l : listeners) {
            l.elementAdded(this, index, element);
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        return addAll(size(), c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        // Copied first, so listeners get exactly the elements that were added, even when c is this
        // list.
        List<E> added = new ArrayList<E>(c);
        // An empty collection adds nothing and tells no listener.
        if (!super.addAll(index, added)) {
            return false;
        }
        for (BindableListListener<E> l : listeners) {
            l.elementsAdded(this, index, added);
        }
        return true;
    }

    @Override
    public E remove(int index) {
        E old = super.remove(index);
        for (BindableListListener<E> l : listeners) {
            // The position is always known here, so the Integer is never null.
            l.elementRemoved(this, Integer.valueOf(index), old);
        }
        return old;
    }

    @Override
    public boolean remove(Object o) {
        // Removes the first equal element through remove(int), so listeners learn its index.
        int index = indexOf(o);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public E set(int index, E element) {
        E old = super.set(index, element);
        for (BindableListListener<E> l : listeners) {
            l.elementReplaced(this, index, element, old);
        }
        return old;
    }

    @Override
    public void clear() {
        // Listeners are told even when the list was already empty.
        super.clear();
        for (BindableListListener<E> l : listeners) {
            l.listCleared(this);
        }
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        // Bulk removals send no per-element events, only listStructureChanged, and only when
        // something changed.
        return changed(super.removeAll(c));
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return changed(super.retainAll(c));
    }

    @Override
    public boolean removeIf(Predicate<? super E> filter) {
        return changed(super.removeIf(filter));
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        // ArrayList's removeRange reports nothing, so an empty range (from equal to to) counts as
        // no change.
        changed(fromIndex < toIndex);
    }

    private boolean changed(boolean changed) {
        if (changed) {
            for (BindableListListener<E> l : listeners) {
                l.listStructureChanged(this);
            }
        }
        return changed;
    }

    public void swap(int index1, int index2) {
        E element1 = get(index1);
        E element2 = get(index2);
        // super.set keeps listeners from getting two elementReplaced calls; they get one
        // elementsSwapped. Swapping an index with itself still notifies.
        super.set(index1, element2);
        super.set(index2, element1);
        for (BindableListListener<E> l : listeners) {
            l.elementsSwapped(this, index1, element1, index2, element2);
        }
    }
}
