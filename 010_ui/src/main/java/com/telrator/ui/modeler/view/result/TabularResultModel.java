package com.telrator.ui.modeler.view.result;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * The rows of a tabular result; cells cannot be edited.
 */
public class TabularResultModel extends DefaultTableModel {

	public TabularResultModel(Vector rows, Vector columnNames) {
		super(rows, columnNames);
	}

	/**
	 * Results are read-only, so no cell of any row opens an editor.
	 */
	@Override
	public boolean isCellEditable(int row, int column) {
		return false;
	}
}
