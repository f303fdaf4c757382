package com.telrator.ui.common.undo;

import com.telrator.common.BindableArrayList;
import com.telrator.common.BindableList;
import com.telrator.ui.common.editor.CsView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

/**
 * The undo manager of one view. Every manager alive is listed in getUndoManagerRefs, for the undo
 * debug view.
 */
public class CsUndoManager extends UndoManager {
    /**
     * Weak references, so a manager that is never disposed can still be collected; its entry then
     * holds a cleared reference.
     */
    private static final BindableList<WeakReference<CsUndoManager>> undoManagerRefs =
        new BindableArrayList<WeakReference<CsUndoManager>>();

    /**
     * Weak so the manager does not keep its view alive; get() returns null once the view is
     * collected.
     */
    private final WeakReference<CsView> viewRef;
    /**
     * One reference object per manager, so dispose removes exactly the entry the constructor
     * added.
     */
    private final WeakReference<CsUndoManager> selfRef = new WeakReference<CsUndoManager>(this);
    private final List<CsUndoManagerListener> listeners = new ArrayList<CsUndoManagerListener>();

    public CsUndoManager(CsView view) {
        viewRef = new WeakReference<CsView>(view);
        undoManagerRefs.add(selfRef);
    }

    public static BindableList<WeakReference<CsUndoManager>> getUndoManagerRefs() {
        return undoManagerRefs;
    }

    public WeakReference<CsView> getViewRef() {
        return viewRef;
    }

    public synchronized int getSize() {
        return edits.size();
    }

    synchronized List<UndoableEdit> getEdits() {
        // A copy, so callers can read it while edits are added or undone.
        return new ArrayList<UndoableEdit>(edits);
    }

    /** @return the index of the edit an undo would undo, or null */
    public synchronized Integer getUndoEditIndex() {
        UndoableEdit edit = editToBeUndone();
        // The index counts from the oldest edit still kept.
        return edit == null ? null : edits.indexOf(edit);
    }

    /** @return the index of the edit a redo would redo, or null */
    public synchronized Integer getRedoEditIndex() {
        UndoableEdit edit = editToBeRedone();
        return edit == null ? null : edits.indexOf(edit);
    }

    @Override
    public synchronized boolean addEdit(UndoableEdit edit) {
        boolean added = super.addEdit(edit);
        // Fired whether or not the edit was added.
        fireStackChanged();
        return added;
    }

    @Override
    public synchronized void undo() throws CannotUndoException {
        super.undo();
        // Fired only after a successful undo; a CannotUndoException skips the event.
        fireIndexChanged();
    }

    @Override
    public synchronized void redo() throws CannotRedoException {
        super.redo();
        fireIndexChanged();
    }

    @Override
    public synchronized void discardAllEdits() {
        super.discardAllEdits();
        fireStackChanged();
    }

    public void addCsUndoManagerListener(CsUndoManagerListener listener) {
        listeners.add(listener);
    }

    public void removeCsUndoManagerListener(CsUndoManagerListener listener) {
        listeners.remove(listener);
    }

    private void fireStackChanged() {
        // Iterates a copy, so a listener may add or remove listeners while being told.
        for (CsUndoManagerListener listener : new ArrayList<CsUndoManagerListener>(listeners)) {
            listener.undoStackChanged(this);
        }
    }

    private void fireIndexChanged() {
        Integer undoIndex = getUndoEditIndex();
        Integer redoIndex = getRedoEditIndex();
        for (CsUndoManagerListener listener : new ArrayList<CsUndoManagerListener>(listeners)) {
            listener.undoIndexChanged(this, undoIndex, redoIndex);
        }
    }

    /** Drops the edits and leaves the list of live managers. */
    public void dispose() {
        // Discarding first still tells the listeners the stack emptied, before they are cleared.
        discardAllEdits();
        listeners.clear();
        undoManagerRefs.remove(selfRef);
    }

    UndoableEdit getEditToBeUndone() {
        return editToBeUndone();
    }

    UndoableEdit getEditToBeRedone() {
        return editToBeRedone();
    }
}
