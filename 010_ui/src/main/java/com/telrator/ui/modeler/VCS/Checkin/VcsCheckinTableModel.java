/*
 * Holds the check-in table's cell values as one Object row per VcsChangeData, in the same order as
 * the list, so one model row index selects both the cell values and the change record. Column 0 is
 * a Boolean checkbox and the only editable column; the others are filled once from the change
 * record in setData. On refresh, setData carries the unchecked state across reloads by matching
 * each row's location and name.
 */
package com.telrator.ui.modeler.VCS.Checkin;

import com.telrator.ui.modeler.VCS.Model.VcsChangeData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.table.AbstractTableModel;

public class VcsCheckinTableModel extends AbstractTableModel {

    private String[] columnNames = {"Check", "Name", "Change", "Location", "Resource Type"};
    private Object[][] data = new Object[][]{};
    private List<VcsChangeData> _changeData;

    public String getColumnName(int col) {
        if(col >=0 && col <= columnNames.length - 1)
            return columnNames[col];
        return "";
    }

    /**
     * Row 0's value classes stand for every row, so column 0 reports Boolean and gets the table's
     * checkbox editor and renderer.
     */
    public Class<?> getColumnClass(int c) {
        // get the class of values in the column c
        if(_changeData == null || _changeData.isEmpty())
            return Object.class;

        return getValueAt(0, c).getClass();
    }

    public boolean isCellEditable(int row, int col) {
        // Only the check column is editable.
        return col == 0;
    }

    public void setValueAt(Object value, int row, int col) {
        // Values are stored without type checks; only column 0 is editable, where the checkbox
        // editor supplies a Boolean.
        data[row][col] = value;
        fireTableCellUpdated(row, col);
    }

    // Check every row of data
    public void setCheckColumnForAllRows(boolean isChecked) {
        for(int row = 0; row < data.length; row++) {
            data[row][0] = isChecked;
        }
        this.fireTableRowsUpdated(0, data.length - 1);
    }

    @Override
    public int getRowCount() {
        return data.length;
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public Object getValueAt(int row, int col) {
        if(row >= 0 && row < getRowCount() && col >= 0)
            return data[row][col];
        return null;
    }

    public Object[] getRowData(int row) {
        if(row >= 0 && row < getRowCount())
            return data[row];
        return null;
    }

    /* Return the change data of an entire row, which could be used to retrieve details and history of the resource */
    public VcsChangeData getRowChangeData(int row) {
        if(row >= 0 && row < _changeData.size())
            return _changeData.get(row);
        return null;
    }

    /* return a list of VcsChangeData corresponding to all the checkboxes which have been checked */
    public List<VcsChangeData> getCheckedRows() {
        ArrayList<VcsChangeData> checkedRows = new ArrayList<VcsChangeData>();
        for(int row = 0; row < data.length; row++) {
            if((boolean) data[row][0] == true)
                checkedRows.add(_changeData.get(row));
        }
        return checkedRows;
    }

    private static String computeRowIdentity(Object[] rowData) {
        // Identity is "location:name", e.g. location "/a" and name "x" give "/a:x"; two rows with
        // the same pair share one identity.
        return String.format("%s:%s", rowData[3], rowData[1]);
    }

    private Set<String> getUncheckedRowIdentities() {
        Set<String> ids = new HashSet<String>();

        for(int row = 0; row < data.length; row++) {
            Object[] rowData = data[row];
            if(!((boolean) rowData[0]))
                ids.add(computeRowIdentity(rowData));
        }

        return ids;
    }

    /* Return the entire row resource (VcsChangeData) from this model */
    public VcsChangeData getRowResource(int row) {
        if(row >= 0 && row < getRowCount())
            return _changeData.get(row);
        return null;
    }

    /**
     * With refresh false every row starts checked. With refresh true, the identities of currently
     * unchecked rows are collected first and a reloaded row is unchecked only if its identity is
     * in that set, so rows new since the last load start checked. Example: if "/a:x" was
     * unchecked, after reload "/a:x" is false and a new "/b:y" is true. No change event is fired
     * here.
     */
    public void setData(List<VcsChangeData> changeSet, boolean refresh) {
        Set<String> rowsToKeep = null;

        if(refresh)
            rowsToKeep = getUncheckedRowIdentities();

        int row = 0;
        Object[][] rtnVal = new Object[changeSet.size()][];
        for(VcsChangeData cd : changeSet) {
            Object[] rowData = new Object[columnNames.length];
            rowData[1] = cd.getName();
            rowData[2] = cd.getChangeType();
            rowData[3] = cd.getPath();
            // Lowercases the type name and turns underscores into spaces, e.g. "SOME_TYPE" becomes
            // "some type".
            rowData[4] = cd.getTypeName().toLowerCase().replace('_', ' ');

            if(refresh)
                rowData[0] = !rowsToKeep.contains(computeRowIdentity(rowData));
            else
                rowData[0] = true;

            rtnVal[row++] = rowData;
        }

        data = rtnVal;
        // The list is kept by reference, so the rows stay aligned with it only while the caller
        // leaves it unchanged.
        _changeData = changeSet;
    }
}
