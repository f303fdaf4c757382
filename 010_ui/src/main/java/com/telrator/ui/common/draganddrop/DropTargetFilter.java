package com.telrator.ui.common.draganddrop;

/**
 * This interface will be called when a drop is about to occur. The callback
 * should return true if the drop is allowed. This interface only applies to
 * DragAndDrop implemented in Java. It does not apply to drag/drop between
 * Modeler App and OS.
 */
public interface DropTargetFilter {

    /**
     * Receives the item under the drop point; returning false vetoes the drop before any listener
     * is asked to accept it.
     */
    public boolean allowDrop(Object targetItem);

}
