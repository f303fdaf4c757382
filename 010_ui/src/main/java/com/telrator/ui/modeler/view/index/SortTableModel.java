/*
 * Table model that shows a list of index column entries as two columns, column name and sort
 * order. It reads and writes straight through to the IndexEditPanel.ColumnEntry objects in the
 * shared DefaultListModel. The row count follows that list, and only the sort-order column accepts
 * edits. Each accepted edit calls the parent panel's setModify.
 */
package com.telrator.ui.modeler.view.index;

import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.DefaultListModel;
import javax.swing.table.AbstractTableModel;

public class SortTableModel extends AbstractTableModel {
    boolean DEBUG = false;
    private String column = Utility.getResourceString("modeler.view.index.sortTableModel.column");
    private String sortOrder = Utility.getResourceString("modeler.view.index.sortTableModel.sortOrder");
    /**
     * Headers come from resource strings; column 0 is the column name and column 1 is the sort
     * order.
     */
    private String[] columnNames = {column, sortOrder};
    private IndexEditPanel  parentPanel;
    private NSTable nsTable;
    private boolean bEditable = true;
    private int maxRow = 1;
    private DefaultListModel tableList;
    
    public String[] getColumnNames() { return columnNames; }
    
    public void setEditable(boolean bVal) { bEditable = bVal; }
    
    public SortTableModel(IndexEditPanel pPanel, DefaultListModel list)  {
    	tableList = list;
  		parentPanel = pPanel;
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public int getRowCount() {
        return tableList.size();
    }


    public boolean isCellEditable(int row, int col)  { 
        if (col == 1) // sort order
           return true;
        else 
           return false;
    }

    public String getColumnName(int col) {
        return columnNames[col];

    }
 
    public Object getValueAt(int row, int col) {
    	if (tableList == null) return null;
    	// Elements must be ColumnEntry instances; any other type fails the cast.
    	IndexEditPanel.ColumnEntry data = (IndexEditPanel.ColumnEntry)tableList.elementAt(row);
        if (col == 0) return data.getColName(); 
        else return data.getSortOrder();
    }


    public void setValueAt(Object value, int row, int col) {
    	// Rows at or past the list size are ignored, so an edit to a row no longer in the list
    	// changes nothing.
    	if (tableList.size() <= row) return;

        // AbstractTableModel's own setValueAt does nothing; the value is stored on the entry
        // below, and setModify runs even if the value is unchanged.
        super.setValueAt(value, row, col);
		IndexEditPanel.ColumnEntry data = (IndexEditPanel.ColumnEntry)tableList.elementAt(row);
        if (col == 0 )   
    			(data).setColName((String)value);
        else  
    			(data).setSortOrder((String)value);
    	parentPanel.setModify();
    }

 }
