/*
 * Action that asks its grid view to move the selected rows down. It is enabled while the data
 * table has a selection whose first row index is below the row count.
 */
package com.telrator.ui.modeler.view.grid;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class MoveDownAction extends CsAction {

public static final String KEY = "modeler.view.grid.moveDown";

public GridView gridView = null;

public MoveDownAction(GridView view) {
    super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
    gridView = view;
}

@Override
public void doit(@NotNull CsActionState state) {
    // gridView is null after dispose, which turns the call into a no-op.
    if (gridView != null) {
        gridView.moveDown();
    }
}

@Override
protected boolean shouldBeEnabled() {
    // A missing view or data table keeps the action disabled.
    if (gridView != null && gridView.getDataTable() != null) {
        int[] selRows = gridView.getDataTable().getSelectedRows();
        
        if (selRows != null && selRows.length > 0 && 
            selRows[0] < gridView.getDataTable().getRowCount()) {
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
