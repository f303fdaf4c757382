package com.telrator.ui.common.undo;

/**
 * Hears changes of a view's undo manager.
 */
public interface CsUndoManagerListener {

    /** An edit was added or the stack was emptied. */
    void undoStackChanged(CsUndoManager undoManager);

    /** An undo or redo moved the position in the stack. */
    void undoIndexChanged(CsUndoManager undoManager, Integer nextUndoIndex, Integer nextRedoIndex);
}
