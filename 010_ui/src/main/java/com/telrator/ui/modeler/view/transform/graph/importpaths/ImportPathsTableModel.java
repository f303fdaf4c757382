package com.telrator.ui.modeler.view.transform.graph.importpaths;

import com.telrator.common.repository.Path;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * One column listing the import paths; the list is the view's own, so changes to it show after
 * the table is told.
 */
public class ImportPathsTableModel extends AbstractTableModel {

	private final List<Path> importPaths;

	public ImportPathsTableModel(List<Path> importPaths) {
		// The list is held, not copied; callers changing it must fire the matching table events.
		this.importPaths = importPaths;
	}

	public int getRowCount() {
		return importPaths.size();
	}

	public int getColumnCount() {
		return 1;
	}

	/**
	 * There is one column, so the column index is ignored.
	 */
	public Object getValueAt(int row, int column) {
		return importPaths.get(row);
	}
}
