package com.telrator.ui.modeler.ns;

/**
 * Indicates that this namespace object may be saved (copied) to a new object of the same type.
 */
public interface NSSaveAsAble {

    /**
     * Tells whether saveAs may be called on this object.
     */
    public boolean maySaveAs();

    public NSResource saveAs(NSContainer parent, String name);

}
