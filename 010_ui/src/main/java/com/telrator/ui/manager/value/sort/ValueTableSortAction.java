package com.telrator.ui.manager.value.sort;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ResourceBundle;

import org.jetbrains.annotations.NotNull;

/**
 * This action allows the user to define multiple sort orderings for the items in a value table.
 * 
 */
public class ValueTableSortAction extends CsAction {
	/**
	 * The action is created with this key and the supplied resource bundle.
	 */
	public static final String KEY = "manager.valuetable.sort";
	
  ValueTableSorter sorter;
	
	public ValueTableSortAction(ResourceBundle resourceBundle, Object target) {
		super(resourceBundle, KEY, target);
	}

	
	/**
	 * The dialog is modal, so setVisible(true) blocks until OK or Cancel. The sorter is replaced
	 * only on OK. sorter must have been set through setSorter before this runs.
	 */
	public void doit(@NotNull CsActionState state) {
		ValueTableSortDialog dialog = new ValueTableSortDialog(Application.getApplication().getMainFrame(), 
		    sorter.getSortOrder(), sorter.getColumnNames());
    Utility.centerOverApplication(dialog);
		dialog.setVisible(true);    

		if(dialog.isOk()) {
			sorter.setSortOrder(dialog.getSortOrder());
		}
	}

	/*
	 * This action is always enabled.
	 */
	protected boolean shouldBeEnabled() {
		return true;
	}

	/**
	 * Sets the ValueTable sorter this action works on.
	 */
	public void setSorter(ValueTableSorter sorter) {
	  this.sorter = sorter;
  }
	
	public void dispose() {
	  // Clears the sorter before super.dispose(), so doit cannot be used once the action is
	  // disposed.
	  sorter = null;
	  super.dispose();
	}
}
