package com.telrator.ui.common.selection;

import com.telrator.common.logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one selection (an owner and the selected value) and tells listeners when it changes.
 * Each view has its own manager for its highlight; the master manager holds the application's
 * global selection.
 */
public class SelectionManager {
    private static final Logger logger = Logger.getLogger(SelectionManager.class);

    /**
     * The same instance is returned by getSelectionManager.
     */
    public static final SelectionManager masterSelectionManager = new SelectionManager("master");

    private final String name;
    private SelectionOwner owner;
    private Object selection;
    private final List<SelectionListener> listeners = new ArrayList<SelectionListener>();

    public SelectionManager(String name) {
        this.name = name;
    }

    /** @return the manager of the global selection */
    public static SelectionManager getSelectionManager() {
        return masterSelectionManager;
    }

    public String getName() {
        return name;
    }

    public SelectionOwner getOwner() {
        return owner;
    }

    public Object getSelection() {
        return selection;
    }

    /**
     * Makes the value the selection of the given owner. The current owner is asked first and may
     * veto; then the listeners are told of the change.
     */
    public void setSelection(SelectionOwner newOwner, Object newSelection) {
        setSelection(newOwner, newSelection, true);
    }

    /**
     * Makes the value the selection of the given owner; when askOwner is false the current owner
     * is not asked and cannot veto.
     */
    public void setSelection(SelectionOwner newOwner, Object newSelection, boolean askOwner) {
        SelectionOwner oldOwner = owner;
        Object oldSelection = selection;
        // One event holds both old and new. It is used for the owner's veto and for every
        // listener.
        SelectionEvent event = new SelectionEvent(oldOwner, oldSelection, newOwner, newSelection);
        // With no current owner, nobody is asked. An owner is asked even when it is also the new
        // owner.
        if (askOwner && oldOwner != null) {
            try {
                // The owner vetoes by throwing. Then nothing changes and no listener is told.
                oldOwner.selectionChanging(event);
            } catch (SelectionChangeVetoException e) {
                logger.debug("Selection change vetoed in " + name);
                return;
            }
        }
        // There is no equality check; setting the same selection again still notifies.
        owner = newOwner;
        selection = newSelection;
        // Listeners are called on a copy, so one may add or remove listeners while being told.
        for (SelectionListener listener : new ArrayList<SelectionListener>(listeners)) {
            listener.selectionChanged(event);
        }
        // A view's selection is the global one while its owner holds the global selection.
        if (this != masterSelectionManager && newOwner != null && masterSelectionManager.owner == newOwner) {
            masterSelectionManager.setSelection(newOwner, newSelection, askOwner);
        }
    }

    public void addSelectionListener(SelectionListener listener) {
        // A listener already present is not added again.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSelectionListener(SelectionListener listener) {
        listeners.remove(listener);
    }

    public String toString() {
        return "SelectionManager[" + name + "]";
    }
}
