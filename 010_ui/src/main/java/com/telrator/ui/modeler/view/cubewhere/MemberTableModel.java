/*
 * Read-only table model over a DefaultListModel whose rows are lists of strings, used by a
 * CubeWhereEditPanel. The panel decides how columns map to list entries. With a hierarchy, column
 * 1 shows entry 1; otherwise every column after the first shows entry 2. Writes are routed to
 * AbstractTableModel and then mark the panel modified.
 */
package com.telrator.ui.modeler.view.cubewhere;

import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.table.AbstractTableModel;

public class MemberTableModel extends AbstractTableModel {

    boolean DEBUG=false;
    private String[] columnNames;        
    private CubeWhereEditPanel parentPanel;

    private boolean bEditable = true;
    private int maxRow = 1;
    private DefaultListModel tableList;

	public String[] getColumnNames() {
		return columnNames;
	}

	/**
	 * @param bVal
	 */
	public void setEditable(boolean bVal) {
		this.bEditable = bVal;
	}

	/**
	 * @param panel
	 * @param list
	 * @param colNames
	 */
	public MemberTableModel(CubeWhereEditPanel panel, DefaultListModel list, String[] colNames)
	{
		this.tableList = list;
		this.parentPanel = panel;
		this.columnNames = colNames;
	}
	
	@Override
    public int getColumnCount()
	{
		return columnNames.length;
	}

	@Override
    public int getRowCount()
	{
		return tableList.size();
	}
	
	/**
	 * @param row
	 * @param col
	 * @return
	 */
	@Override
    public boolean isCellEditable(int row, int col)
	{
		// Every cell is read-only whatever bEditable holds.
		return false;
	}
	
	/**
	 * @param col
	 * @return
	 */
	@Override
    public String getColumnName(int col)
	{
		return columnNames[col];
	}
	
	/**
	 * @param row
	 * @param col
	 * @return
	 */	
	@Override
    public Object getValueAt(int row, int col)
	{
		if(tableList==null)
		{
			return null;
		}
		
		// A row element that is not a List shows as null in every column.
		if( tableList.elementAt(row) instanceof java.util.List )
		{
			List<String> clauseList = (List<String>)tableList.elementAt(row);
			if(col == 0)
			{
				return clauseList.get(0);
				
			}else{
				 // Example: with a hierarchy, columns 0, 1 and 2 show entries 0, 1 and 2. Without
				 // one, columns 1 and 2 both show entry 2.
				 if( parentPanel.tableHasHier() && col == 1)
				 {
					 return clauseList.get(1);
				 }
				 else
				 {
					 return clauseList.get(2);
				 }
			}
				
		}
		
		return null;
	}

	/**
	 * @param value
	 * @param row
	 * @param col
	 */
	@Override
    public void setValueAt(Object value, int row, int col)
	{
		// Rows past the end of the list are ignored. Otherwise AbstractTableModel's empty
		// setValueAt runs, so the list is unchanged and only the panel is flagged modified.
		if( tableList.size() <= row )
		{
			return;
		}
		
		super.setValueAt(value, row, col);
		parentPanel.setModify();	
	}	
}
