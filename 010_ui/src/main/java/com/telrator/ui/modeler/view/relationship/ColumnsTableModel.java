/*
 * Backs a two-column Swing table that pairs elements of a "from" record type with elements of a
 * "to" record type, row by row. Both types are kept at the same element count: appendEmptyRow
 * grows both, deleteRow removes from both, and the setters pad the shorter side through
 * adjustElementCount. getRowCount reads that shared count, cells read and write RecordElement
 * objects by row index, and one flag controls editing for every cell.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.data.DataTypeComparator;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.internal.RecordElementImpl;

import javax.swing.table.AbstractTableModel;

public class ColumnsTableModel extends AbstractTableModel {
    /**
     * A shared empty type; each model starts from its own empty instances, so the row methods
     * never resize this shared instance.
     */
    private static final RecordDataType EMPTY = DataTypeFactory.createTableDataType(null);

    private boolean editable;
    /**
     * Each model gets its own fresh types rather than sharing EMPTY.
     */
    private RecordDataType fromColumns = DataTypeFactory.createTableDataType(null);
    private RecordDataType toColumns = DataTypeFactory.createTableDataType(null);

    public void appendEmptyRow() {
        // Row i of the table is element i of both types, so the two counts must match before and
        // after every change.
        assert fromColumns.getNumElements() == toColumns.getNumElements();

        // The new row's index is the old count: with 3 rows, both types grow to 4 and row 3 is
        // announced as inserted.
        int rowNum = fromColumns.getNumElements();
        fromColumns.setNumElements(rowNum + 1);
        toColumns.setNumElements(rowNum + 1);

        fireTableRowsInserted(rowNum, rowNum);
    }

    /**
     * Removes the same index from both sides so the later rows stay paired; the index must be
     * valid for both types.
     */
    public void deleteRow(int rowNum) {
        fromColumns.deleteElement(rowNum);
        toColumns.deleteElement(rowNum);

        fireTableRowsDeleted(rowNum, rowNum);
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        // A column index maps to the ColumnsTableColumns constant at that ordinal, so the enum's
        // order sets the table's column order.
        switch (ColumnsTableColumns.values()[columnIndex]) {
        case FROM: return RecordElement.class;
        case TO: return RecordElement.class;
        }
        return Object.class;
    }

    @Override
    public int getColumnCount() {
        return ColumnsTableColumns.values().length;
    }

    @Override
    public String getColumnName(int columnIndex) {
        return ColumnsTableColumns.values()[columnIndex].getDisplayName();
    }

    public RecordDataType getFromColumns() {
        return fromColumns;
    }

    @Override
    public int getRowCount() {
        assert fromColumns.getNumElements() == toColumns.getNumElements();
        return fromColumns.getNumElements();
    }

    public RecordDataType getToColumns() {
        return toColumns;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        switch (ColumnsTableColumns.values()[columnIndex]) {
        case FROM: return fromColumns.getElement(rowIndex);
        case TO: return toColumns.getElement(rowIndex);
        }
        // Any column that is neither FROM nor TO yields a fresh placeholder object.
        return new Object();
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return editable;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setFromColumns(RecordDataType fromColumns) {
        // Setting an exactly equal type only takes the new reference, so no change event fires.
        if (DataTypeComparator.exactlyEquals(this.fromColumns, fromColumns)) {
            this.fromColumns = fromColumns;
            return;
        }
        // A differing type may have a different element count, so both sides are padded to the
        // larger count before the table is told all data changed.
        this.fromColumns = fromColumns;
        adjustElementCount();
        fireTableDataChanged();
    }

    public void setToColumns(RecordDataType toColumns) {
        if (DataTypeComparator.exactlyEquals(this.toColumns, toColumns)) {
            this.toColumns = toColumns;
            return;
        }
        this.toColumns = toColumns;
        adjustElementCount();
        fireTableDataChanged();
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        switch (ColumnsTableColumns.values()[columnIndex]) {
        case FROM:
        {
            // A cleared cell stores an empty element instead of null, so the row keeps an element
            // at that index.
            if(aValue == null) aValue = new RecordElementImpl();
            fromColumns.setElement(rowIndex, (RecordElement) aValue);
            break;
        }
        case TO:
            if(aValue == null) aValue = new RecordElementImpl();
            toColumns.setElement(rowIndex, (RecordElement) aValue);
            break;
        }
        // Fires even when the column matched neither case.
        fireTableCellUpdated(rowIndex, columnIndex);
    }

    private void adjustElementCount() {
        // A setter may have stored null on either side; then no padding is done.
        if (toColumns == null || fromColumns == null) {
            return;
        }
        // Pads and never truncates: with 2 "from" and 5 "to" elements, both types end up reporting
        // 5 elements.
        int max = Math.max(toColumns.getNumElements(), fromColumns.getNumElements());
        fromColumns.setNumElements(max);
        toColumns.setNumElements(max);
    }

}
