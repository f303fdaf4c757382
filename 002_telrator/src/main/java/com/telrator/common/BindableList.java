package com.telrator.common;

import java.util.List;

/**
 * A list that tells its listeners of each change.
 */
public interface BindableList<E> extends List<E> {

    /** The listener may be typed for a subtype of the elements, when the caller knows they are. */
    void addListChangeListener(BindableListListener<? extends E> listener);

    /**
     * Removes a listener given earlier to addListChangeListener; it is told of no later changes.
     */
    void removeListChangeListener(BindableListListener<? extends E> listener);

    /** Exchanges the elements at the two indexes. */
    void swap(int index1, int index2);
}
