package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import javax.swing.table.AbstractTableModel;

/**
 * AbstractBaseTableModel is base table mode; it adds one additional method to indicate
 * preferred column widths.
 */
public abstract class AbstractBaseTableModel extends AbstractTableModel {

    /**
     * Returns an array of ints indicating the width of each column, in the column order.
     */
    public int[] getColumnWidths() {
        // Returning null means no preferred widths. Callers then keep their default widths, and
        // the total falls back to 100.
        return null;
    }

    /**
     * Returns the sum of the column widths.
     */
    public int getTotalColumnWidth() {
        int sum = 0;
        int[] columnWidth = getColumnWidths();
        if (columnWidth != null) {
            for (int i = 0; i < columnWidth.length; i++) {
                sum += columnWidth[i];
            }
            // The length minus 2 is added to the width sum. For widths {50, 60, 70}: 180 + 1 =
            // 181.
            sum += (columnWidth.length - 2);
        }
        // A non-positive total, such as no widths or an empty array, gives 100.
        return sum > 0 ? sum : 100;
    }
}
