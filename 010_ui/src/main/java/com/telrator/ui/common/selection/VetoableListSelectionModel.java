package com.telrator.ui.common.selection;

import javax.swing.DefaultListSelectionModel;

/**
 * A single-selection list model that asks its owner before the selected index changes; a veto
 * keeps the current selection.
 */
public class VetoableListSelectionModel extends DefaultListSelectionModel {
    private final SelectionOwner owner;

    public VetoableListSelectionModel(SelectionOwner owner) {
        this.owner = owner;
        setSelectionMode(SINGLE_SELECTION);
    }

    @Override
    public void setSelectionInterval(int index0, int index1) {
        // In single selection this is the one selected index, or -1 when nothing is selected.
        int current = getMinSelectionIndex();
        // Selecting the current index again asks no one, so it cannot be vetoed.
        if (index1 != current) {
            try {
                owner.selectionChanging(new SelectionEvent(owner, current, owner, index1));
            } catch (SelectionChangeVetoException e) {
                return;
            }
        }
        super.setSelectionInterval(index0, index1);
    }
}
