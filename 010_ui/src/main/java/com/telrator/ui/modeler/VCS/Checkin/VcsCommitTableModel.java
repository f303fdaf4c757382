package com.telrator.ui.modeler.VCS.Checkin;

import com.telrator.ui.modeler.VCS.Model.VcsChangeData;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The changed resources of a check-in or of a change list: change, name, type and path.
 */
public class VcsCommitTableModel extends AbstractTableModel {
    private static final String[] COLUMNS = { "Change", "Name", "Type", "Path" };

    private List<VcsChangeData> data = new ArrayList<VcsChangeData>();

    public void setData(List<VcsChangeData> data) {
        // A null list becomes an empty one, so the row count and getRowData stay valid.
        this.data = data != null ? data : new ArrayList<VcsChangeData>();
        fireTableDataChanged();
    }

    /** @return the change shown in the row, or null for a row outside the table */
    public VcsChangeData getRowData(int row) {
        // This differs from getValueAt, which expects a row inside the table.
        return row >= 0 && row < data.size() ? data.get(row) : null;
    }

    public int getRowCount() {
        return data.size();
    }

    public int getColumnCount() {
        return COLUMNS.length;
    }

    @Override
    public String getColumnName(int column) {
        return COLUMNS[column];
    }

    public Object getValueAt(int row, int column) {
        VcsChangeData change = data.get(row);
        switch (column) {
        case 0:
            return change.getChangeType();
        case 1:
            return change.getName();
        case 2:
            return change.getTypeName();
        // Column 3 and any higher column show the path.
        default:
            return change.getPath();
        }
    }
}
