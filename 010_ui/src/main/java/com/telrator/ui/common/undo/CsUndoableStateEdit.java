package com.telrator.ui.common.undo;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * An edit that restores a saved state of its subject on undo and the state after the change on
 * redo.
 */
public abstract class CsUndoableStateEdit extends AbstractUndoableEdit {
    private final String presentationName;

    /**
     * Fixed at construction; AbstractUndoableEdit builds the undo and redo names from it.
     */
    public CsUndoableStateEdit(String presentationName) {
        this.presentationName = presentationName;
    }

    @Override
    public String getPresentationName() {
        return presentationName;
    }
}
