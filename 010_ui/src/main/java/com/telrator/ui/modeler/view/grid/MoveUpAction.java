/*
 * Action that asks its grid view to move the selected rows up. It is enabled only when a row is
 * selected and the first selected row is not row 0, the same check that GridTable.moveUp makes.
 */
package com.telrator.ui.modeler.view.grid;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class MoveUpAction extends CsAction {

public static final String KEY = "modeler.view.grid.moveUp";

public GridView gridView = null;

public MoveUpAction(GridView view) {
    super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
    gridView = view;
}

@Override
public void doit(@NotNull CsActionState state) {
    // gridView is null after dispose, which turns the call into a no-op.
    if (gridView != null) {
        gridView.moveUp();
    }
}

@Override
protected boolean shouldBeEnabled() {
    if (gridView != null && gridView.getDataTable() != null) {
        int[] selRows = gridView.getDataTable().getSelectedRows();
        
        if (selRows != null && selRows.length > 0 && selRows[0] != 0) {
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
