package com.telrator.ui.common.undo;

import javax.swing.undo.UndoableEdit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Redoes the last undone edit of the active view.
 */
public class RedoAction extends UndoRedoAction {
    public static final String KEY = "common.action.redo";

    public RedoAction() {
        super(KEY);
    }

    @Override
    protected void doUndoRedo(@NotNull UndoableEdit edit) {
        edit.redo();
    }

    @Override
    protected boolean canUndoRedo(@Nullable UndoableEdit edit) {
        // A null edit, when nothing was undone or there is no manager, cannot be redone.
        return edit != null && edit.canRedo();
    }

    @Override
    protected UndoableEdit getEditToUndoRedo(@Nullable CsUndoManager undoManager) {
        // A null manager gives no edit, so the action has nothing to redo.
        return undoManager == null ? null : undoManager.getEditToBeRedone();
    }
}
