package com.telrator.ui.modeler.datasource;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * The machines and data source types found by auto discovery; cells cannot be edited.
 */
public class AutoDiscoveryResultTableModel extends DefaultTableModel {

	public AutoDiscoveryResultTableModel(Vector<Vector<String>> rowData, Vector<String> columnNames) {
		super(rowData, columnNames);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return false;
	}
}
