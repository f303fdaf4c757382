/*
 * Action that asks its grid view to insert a row. It is enabled only while the view's data table
 * has at least one selected row.
 */
package com.telrator.ui.modeler.view.grid;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class InsertRowAction extends CsAction {

public static final String KEY = "modeler.view.grid.rowInsert";

public GridView gridView = null;

public InsertRowAction(GridView view) {
    super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
    gridView = view;
}

@Override
public void doit(@NotNull CsActionState state) {
    // gridView is null after dispose, so a late call does nothing.
    if (gridView != null) {
        gridView.rowInsert();
    }
}

@Override
protected boolean shouldBeEnabled() {
    // Also false when the view has no data table yet.
    if (gridView != null && gridView.getDataTable() != null) {
        int[] selRows = gridView.getDataTable().getSelectedRows();
        
        if (selRows != null && selRows.length > 0) {
            return true;
        }
    }
    return false;
}

@Override
public void dispose()
{
	// Free up referenced objects.
	gridView = null;
	
    super.dispose();
}

}
