package com.telrator.ui.common.selection;

/**
 * A component that can own a selection of a SelectionManager. It is told before another owner
 * (or another value) takes the selection and may veto the change.
 */
public interface SelectionOwner {

    /**
     * Called before the selection changes.
     *
     * @throws SelectionChangeVetoException to keep the current selection
     */
    public void selectionChanging(SelectionEvent event) throws SelectionChangeVetoException;
}
