package com.telrator.ui.common.selection;

/**
 * Listener of current selection changes.
 *
 */
public interface SelectionListener {

    /**
     * Called after the current selection has changed, with the old and new state.
     */
    public void selectionChanged(SelectionEvent selectionEvent);

}
