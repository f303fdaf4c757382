/*
 * Table model for a two-column grid of column entries (column name, matching column) backed by a
 * shared DefaultListModel, so the row count follows the list's size. Edits are written into the
 * entry objects, and the owning ForeignKeyEditPanel is told that the data changed.
 */
package com.telrator.ui.modeler.view.foreignkey;

import com.telrator.ui.modeler.utility.Utility;

import javax.swing.DefaultListModel;
import javax.swing.table.AbstractTableModel;

public class SortTableModel extends AbstractTableModel {
	boolean DEBUG = false;

	private String[] columnNames = {Utility.getResourceString("foreignKeyEditPanel.column"), Utility.getResourceString("foreignKeyEditPanel.matchColumn")};
	private ForeignKeyEditPanel parentPanel;
	private boolean bEditable = true;
	private DefaultListModel tableList;

	public String[] getColumnNames() {
		return columnNames;
	}

	public void setEditable(boolean bVal) {
		bEditable = bVal;
	}

	public SortTableModel(ForeignKeyEditPanel panel, DefaultListModel list) {
		super();
		tableList = list;
		parentPanel = panel;
	}

	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public int getRowCount() {
		return tableList.size();
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		// Only the second column, the matching column, accepts edits; column 0 stays read-only.
		if ( col == 1 )
			return true;
		return false;
	}

	@Override
	public String getColumnName(int col) {
		return columnNames[col];
	}

	/** 
	 * Return the value at row/column: the column name or its matching column.
	 */
	@Override
	public Object getValueAt(int row, int col) {
		// A null list gives null, and a null entry gives an empty string.
		if ( tableList == null )
			return null;
		ForeignKeyEditPanel.ColumnEntry data = (ForeignKeyEditPanel.ColumnEntry)tableList.elementAt(row);
		if (  data == null )
			return "";
		if ( col == 0 )
			return data.getColName();
		else
			return data.getMatchColumn();
	}


	@Override
	public void setValueAt( Object value, int row, int col) {
		// Rows past the end of the list are ignored; otherwise the new value is written into the
		// entry and the panel is marked modified.
		if ( tableList.size() <= row )
			return;

		super.setValueAt(value, row, col);
		ForeignKeyEditPanel.ColumnEntry data = (ForeignKeyEditPanel.ColumnEntry)tableList.elementAt(row);
		if ( col == 0 )
			data.setColName((String)value);
		else
			data.setMatchColumn((String)value);
		parentPanel.setModify();
	}
}
