package com.telrator.ui.common.selection;

/**
 * Implemented by views that can be told which object to select.
 *
 */
public interface Selectable {

    /**
     * Asks the view to select the given object.
     */
    public void setSelection(Object obj);
}
