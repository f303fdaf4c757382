/*
 * Adapts a grid Model to a Swing table model: column headers come from localized keys or from the
 * model's own names, cells are read and written through the model, and the model's cell and row
 * events are turned into table events. The owning panel must be a GridView, because each change
 * marks it modified; row insertions and removals also refresh the panel.
 */
package com.telrator.ui.modeler.view.grid;

import com.telrator.common.model.CellListener;
import com.telrator.common.model.GridEvent;
import com.telrator.common.model.GridListener;
import com.telrator.common.model.Model;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;

public class DataTableModel extends AbstractTableModel {
	boolean DEBUG = false;
	/**
	 * Highest row index ever passed to setValueAt, recorded before the value is checked, so
	 * rejected edits count too.
	 */
	public int maxRow = 0;
	public String[] columnNames;
	public JPanel parentPanel;
	public Model mapModel;
	public boolean bEditable = true;

	public String[] getColumnNames() {
		return columnNames;
	}

	public void setEditable(boolean bVal) {
		bEditable = bVal;
	}

	public DataTableModel (JPanel panel, Model mModel) {
		super();
		parentPanel = panel;
		mapModel = mModel;
		mapModel.addCellListener(new DataCellListener());
		mapModel.addGridListener(new DataGridListener());
		initTableData();
	}

	/**
	 * Headers are resource strings looked up from the model's column keys; if there are none, the
	 * model's plain column names are used.
	 */
	public void initTableData(){
		String [] columnKeys = mapModel.getColumnKeys();
		if(columnKeys != null && columnKeys.length > 0 ) {
			columnNames = new String[columnKeys.length];
			int i = 0;
			for ( String key : columnKeys ) {
				columnNames[i++] = Utility.getResourceString(key);
			}
		} else {
			columnNames = mapModel.getColumnNames();
		}
	}

	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public int getRowCount() {
		if(mapModel != null)
			return mapModel.totalRows();
		else
			return -1;
	}

	@Override
	public String getColumnName(int col) {
        return columnNames[col];
    }

	@Override
    public Object getValueAt(int row, int col) {
		return mapModel.get(row,col);
    }

	@Override
	public Class getColumnClass(int c) {
		String str = "";
		Boolean boo = new Boolean(false);
		// The class is taken from row 0's cell type: -200 gives Boolean, and every other value
		// gives String.
		switch(mapModel.cellType(0, c)){
		case -400:
			return str.getClass();
		case -300:
			return str.getClass();
		case -200:
			return boo.getClass();
		case -150:
			return str.getClass();
		case -100:
			return str.getClass();
		default: return str.getClass();
		}
    }

	/*
	 * Don't need to implement this method unless your table's
	 * editable.
	 */
	@Override
	public boolean isCellEditable(int row, int col) {
        return bEditable;
    }

	@Override
	public void setValueAt( Object value, int row, int col) {
		if ( row > maxRow )
			maxRow = row;
		// Null values and values equal to the current cell are dropped, with no model write and no
		// modify call; in column 0, a table the GridView already has is rejected as well.
		if ( value == null || value == getValueAt( row, col) || value.equals(getValueAt( row, col)) )
			return;
		// Do not add the same table
		if ( col == 0 ){
			if ( ((GridView)parentPanel).tableExists(value) )
				return;
		}
		mapModel.set(value, row, col);
		((GridView)parentPanel).modify();
	}

	class DataCellListener implements CellListener {
		@Override
		public void cellChanged(GridEvent event) {
			fireTableCellUpdated(event.getRow(), event.getCol());
			((GridView)parentPanel).modify();
		}
	}

	class DataGridListener implements GridListener {
		@Override
		public void gridRowAdd(GridEvent event) {
			int row = event.getRow();
			fireTableRowsInserted(row, row);
			parentPanel.updateUI();
			((GridView)parentPanel).modify();
		}

		@Override
		public void gridRowRemoved(GridEvent event) {
			int row = event.getRow();
			fireTableRowsDeleted(row, row);
			parentPanel.updateUI();
			((GridView)parentPanel).modify();
		}
	}
}
