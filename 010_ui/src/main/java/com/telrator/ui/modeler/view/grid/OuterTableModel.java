/*
 * Table model that shifts the grid Model's columns one place right, leaving column 0 with only a
 * heading and no values. Reads and writes shift the column index by one, and getRowCount asks the
 * Model. setValueAt filters out edits that change nothing or are refused, then stores the value
 * and tells the GridView it was modified. initTableData must run before getColumnCount or
 * getColumnName, since both read columnNames.
 */
package com.telrator.ui.modeler.view.grid;

import com.telrator.common.model.Model;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JPanel;

public class OuterTableModel extends DataTableModel {

private String[] columnNames;
private GridView parentGrid = null;

public OuterTableModel(JPanel parentPanel, Model mModel)
    {
        super(parentPanel, mModel);
        if (parentPanel instanceof GridView) {
            parentGrid = (GridView) parentPanel;
        }
    }

/**
 * Each name comes from a resource string when a key exists at that position, else the raw name is
 * used. For example, with three Model columns and two keys, table columns 1 and 2 use resources
 * and column 3 keeps its raw name.
 */
@Override
public void initTableData()
    {
        String[] tempColumnNames = mapModel.getColumnNames();
        String [] columnKeys = mapModel.getColumnKeys();
        
        columnNames = new String[tempColumnNames.length+1];
        

        columnNames[0] = Utility.getResourceString("gridPanel.dndColumnName");
        for(int ii = 0; ii < tempColumnNames.length; ii++) {
            if (columnKeys != null && columnKeys.length > ii)
                columnNames[ii + 1] = Utility.getResourceString(columnKeys[ii]);
            else
                columnNames[ii + 1] = tempColumnNames[ii];
        }
    }

@Override
public int getColumnCount()
    {
    return columnNames.length;
    }

@Override
public int getRowCount()
    {
    if (mapModel != null) {
    	return mapModel.totalRows();
    }
    else return 0;
    }

@Override
public String getColumnName(int col)
    {
    return columnNames[col];
    }

@Override
public Object getValueAt(int row, int col)
    {
    // Column 0 always reads as null; other columns map to Model column col-1.
    if (col <= 0) {
        return null;
    }
    else {
        return mapModel.get(row, col-1);
    }
    }

@Override
public Class getColumnClass(int c)
    {
    String str =  "";
    Boolean boo = new Boolean(false);
    
    if(c == 0) {
        return str.getClass();
    }
    
    // The type is taken from row 0 of the Model column; only code -200 maps to Boolean, and every
    // other code gives String.
    switch (mapModel.cellType(0, c-1)) {
        case -400: return str.getClass();
        case -300: return str.getClass();
        case -200: return boo.getClass();
        case -150: return str.getClass();
        case -100: return str.getClass();
    }
    return str.getClass();
    }

@Override
public void setValueAt(Object value, int row, int col)
    {         
    
    if(col == 0) {
        return;
    }
    
    // Records the highest row written to, even for edits that are skipped below.
    if(row>maxRow) maxRow=row; 
    // Skips null, a value equal to the current one, and empty text written into an empty cell, so
    // none of these marks the view modified.
    if(value==null || value == this.getValueAt(row, col) || value.equals(this.getValueAt(row, col))) return;
    if (value != null && value.equals("") && this.getValueAt(row, col) == null) {
    	return;
    }
    // Column 1 refuses any value for which the view reports an existing table.
    if (col == 1 && ((GridView)parentPanel).tableExists(value)) {
    	return;
    }
    if (parentGrid != null && value instanceof String) {
        String val = (String) value;
        // Every carriage return is replaced by the word newline before the text goes through
        // getComboString, so a\rb is looked up as anewlineb.
        if (val.indexOf("\r") > -1)
        {
            // Carriage returns are replaced before lookup.
            val = val.replace("\r", "newline");
            mapModel.set(parentGrid.getComboString(val), row, col-1);
            parentGrid.modify();
            
            return;
        }
    }
    
    mapModel.set(value, row, col-1);
    ((GridView)parentPanel).modify();
    }
}
