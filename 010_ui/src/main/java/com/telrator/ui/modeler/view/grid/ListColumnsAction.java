/*
 * Action, enabled at all times, that passes the list-columns command to its grid view and does
 * nothing if the view reference is null.
 */
package com.telrator.ui.modeler.view.grid;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class ListColumnsAction extends CsAction {

public static final String KEY = "modeler.view.grid.listColumns";

public GridView gridView = null;

public ListColumnsAction(GridView view) {
    super(Utility.getResourceBundle(), KEY, view.getHighlightManager());

    this.gridView = view;
}

@Override
public void doit(@NotNull CsActionState state) {
    if (gridView != null) {
        gridView.listColumns();
    }
}

@Override
protected boolean shouldBeEnabled() {
    return true;
}

}
