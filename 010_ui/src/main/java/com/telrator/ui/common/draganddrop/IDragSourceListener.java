package com.telrator.ui.common.draganddrop;

import java.awt.Component;
import java.awt.Point;

/**
 * The IDragSourceListener interface is for receiving notification about a drag
 * event.
 */
public interface IDragSourceListener {

    /**
     * Checks to see whether the user is allowed to start dragging.
     *
     * @param object    the object to drag.
     * @param location  the location in current View's coordinate.
     * @return      true if the user is allowed to start dragging;
     *              false if the user is not allowed to start dragging.
     */
    public boolean okToDrag( Component object, Point location );

    /**
     * Process the event when the user starts dragging.
     *
     * @param object    the source object to drag.
     * @param location  the location in the current View's coordinate.
     */
    public void startToDrag( Component object, Point location );

}
