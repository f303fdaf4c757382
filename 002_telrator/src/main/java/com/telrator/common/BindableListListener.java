package com.telrator.common;

import java.util.Collection;
import java.util.EventListener;
import java.util.List;

/**
 * Told of the changes of a BindableList. A null index means the position is not known.
 */
public interface BindableListListener<E> extends EventListener {

    void elementAdded(BindableList<E> list, int index, E newElement);

    void elementsAdded(BindableList<E> list, int index, Collection<? extends E> newElements);

    /**
     * The index is an Integer so that it can be null when the removed element's position is not
     * known.
     */
    void elementRemoved(BindableList<E> list, Integer index, E oldElement);

    void elementsRemoved(BindableList<E> list, Integer index, Collection<? extends E> oldElements);

    void elementReplaced(BindableList<E> list, int index, E newElement, E oldElement);

    void elementsSwapped(BindableList<E> list, int index1, E element1, int index2, E element2);

    /**
     * BindableArrayList never sends this event, nor elementsRemoved.
     */
    void elementBlocksSwapped(BindableList<E> list, int index1, List<E> block1, int index2, List<E> block2);

    void listCleared(BindableList<E> list);

    /** Any other change; the listener should read the whole list again. */
    void listStructureChanged(BindableList<E> list);
}
