package com.telrator.ui.common.draganddrop;

import java.awt.Component;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.InvalidDnDOperationException;

/**
 * Makes a component a drag source. The component (an IDragSource) gives the data; the listener is
 * asked whether a drag may start at a point and is told when it starts.
 */
public class MDragSource implements DragGestureListener {
    private final Component component;
    private final IDragSourceListener listener;
    private DragGestureRecognizer recognizer;

    public MDragSource(Component component, IDragSourceListener listener) {
        this.component = component;
        this.listener = listener;
        // The recognizer is kept so dispose can detach it.
        recognizer = DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(
            component, DnDConstants.ACTION_COPY_OR_MOVE, this);
    }

    public void dragGestureRecognized(DragGestureEvent event) {
        // If the listener refuses, there is no drag and startToDrag is not called.
        if (!listener.okToDrag(component, event.getDragOrigin())) {
            return;
        }
        // startToDrag is told before the drag starts, and even if startDrag then fails.
        listener.startToDrag(component, event.getDragOrigin());
        try {
            event.startDrag(DragSource.DefaultCopyDrop, new MTransferable(component), new DragSourceAdapter() {});
        } catch (InvalidDnDOperationException e) {
            // another drag is still running
        }
    }

    /** Stops recognizing drags on the component. */
    public void dispose() {
        if (recognizer != null) {
            recognizer.removeDragGestureListener(this);
            // Clearing the component unhooks the recognizer from its mouse events, so no further
            // drags start.
            recognizer.setComponent(null);
            recognizer = null;
        }
    }
}
