package com.telrator.ui.common.undo;

import javax.swing.undo.UndoableEdit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Undoes the last edit of the active view.
 */
public class UndoAction extends UndoRedoAction {
    public static final String KEY = "common.action.undo";

    public UndoAction() {
        super(KEY);
    }

    @Override
    protected void doUndoRedo(@NotNull UndoableEdit edit) {
        edit.undo();
    }

    @Override
    protected boolean canUndoRedo(@Nullable UndoableEdit edit) {
        // A null edit, when there is nothing to undo or no manager, cannot be undone.
        return edit != null && edit.canUndo();
    }

    @Override
    protected UndoableEdit getEditToUndoRedo(@Nullable CsUndoManager undoManager) {
        // A null manager gives no edit, so the action has nothing to undo.
        return undoManager == null ? null : undoManager.getEditToBeUndone();
    }
}
