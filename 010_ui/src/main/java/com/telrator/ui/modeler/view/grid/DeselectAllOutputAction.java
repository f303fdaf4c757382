/*
 * Action that asks a GridView to deselect all output through selectAllOutput(false); it is enabled
 * only while the view and its data table exist.
 */
package com.telrator.ui.modeler.view.grid;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Deselect all output action.
 *
 */
public class DeselectAllOutputAction extends CsAction{
	public static final String KEY = "modeler.view.grid.deselectOutputAction";

	public GridView gridView = null;

	public DeselectAllOutputAction(GridView view){
		super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
		this.gridView = view;
	}


	@Override
	public void doit(@NotNull CsActionState state) {
		if(gridView != null){
			gridView.selectAllOutput(false);
		}		
	}

	@Override
	protected boolean shouldBeEnabled() {
		// Disabled when the view is gone or has no data table yet.
		if(gridView != null && gridView.getDataTable() != null)
			return true;
		else
			return false;
	}
	
	@Override
	public void dispose() {
		// Dropping the view reference makes later doit calls do nothing.
		this.gridView = null;
		super.dispose();
	}
}
