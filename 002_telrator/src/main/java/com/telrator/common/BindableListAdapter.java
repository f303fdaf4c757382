package com.telrator.common;

import java.util.Collection;
import java.util.List;

/**
 * A BindableListListener that ignores every change; subclasses take the ones they need.
 */
public abstract class BindableListAdapter<E> implements BindableListListener<E> {

    /**
     * Every method here is empty, so a subclass overrides only the events it handles and gets no
     * notice of the rest.
     */
    public void elementAdded(BindableList<E> list, int index, E newElement) {
    }

    public void elementsAdded(BindableList<E> list, int index, Collection<? extends E> newElements) {
    }

    public void elementRemoved(BindableList<E> list, Integer index, E oldElement) {
    }

    public void elementsRemoved(BindableList<E> list, Integer index, Collection<? extends E> oldElements) {
    }

    public void elementReplaced(BindableList<E> list, int index, E newElement, E oldElement) {
    }

    public void elementsSwapped(BindableList<E> list, int index1, E element1, int index2, E element2) {
    }

    public void elementBlocksSwapped(BindableList<E> list, int index1, List<E> block1, int index2, List<E> block2) {
    }

    public void listCleared(BindableList<E> list) {
    }

    /**
     * Bulk removals of BindableArrayList arrive only here; a subclass that keeps its own copy of
     * the list should override this.
     */
    public void listStructureChanged(BindableList<E> list) {
    }
}
