/*
 * Toggle action that flips alphabetical ordering of a GridView's columns; it is always enabled and
 * only forwards to the view's toggle method.
 */
package com.telrator.ui.modeler.view.grid;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Toggles alphabetical sorting of the grid columns.
 *
 */
public class ColumnAlphaSortAction extends CsAction implements CsToggleAction {
	/**
	 * Key passed with the resource bundle to the base action.
	 */
	public static final String KEY = "modeler.view.grid.sortColumnsAlphaAction";

	public GridView gridView = null;

	public ColumnAlphaSortAction(final GridView view){
		super(Utility.getResourceBundle(), KEY, view.getHighlightManager());

		gridView = view;
	}


	@Override
	public void doit(@NotNull final CsActionState state) {
		// Does nothing if no view is attached.
		if (gridView != null) {
			gridView.toggleColumnAlphaSort();
		}
	}

	@Override
	protected boolean shouldBeEnabled() {
		return true;
	}
}
