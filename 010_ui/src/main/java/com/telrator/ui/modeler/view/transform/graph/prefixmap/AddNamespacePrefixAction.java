/*
 * Swing action that starts adding a namespace prefix mapping. It puts the view's prefix table into
 * edit mode on the prefix cell of its last row, which the table model keeps blank for new entries,
 * then selects that row and gives the editor keyboard focus. It is always enabled.
 */
package com.telrator.ui.modeler.view.transform.graph.prefixmap;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JTable;

import org.jetbrains.annotations.NotNull;

/**
 * The action used to add a mapping for a namespace prefix.
 */
public class AddNamespacePrefixAction extends CsAction {

    public static final String KEY = "modeler.view.function.action.addPrefixMapping";

    PrefixMapView view;

    public AddNamespacePrefixAction(final PrefixMapView view) {
        super(Utility.getResourceBundle(), KEY, view.getActionContext());
        this.view = view;
    }

    @Override
    protected void doit(final @NotNull CsActionState state) {
        final JTable prefixTable = view.getNamespacePrefixMapTable();
        
        //pick the new add column entry and add edit
        prefixTable.editCellAt(prefixTable.getRowCount() - 1, 0); // edit prefix field by default
        // Selecting the add row as well as editing it keeps the table's selection in step with the
        // cell being edited.
        prefixTable.getSelectionModel().setSelectionInterval(prefixTable.getRowCount() - 1, 
                                                             prefixTable.getRowCount() - 1);
        // The editor component is null when no editor was started, so focus is only requested when
        // one exists.
        if (prefixTable.getEditorComponent() != null) {
            prefixTable.getEditorComponent().requestFocus();
        }
    }

    @Override
    protected boolean shouldBeEnabled() {
        return true;
    }

}
