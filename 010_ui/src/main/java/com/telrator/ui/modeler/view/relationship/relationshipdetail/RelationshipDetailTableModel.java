/*
 * Table model that lists every column of one table with its name, its display type and a
 * relationship cell recording where, if at all, the column sits in the relationship's column list.
 * onDataUpdate swaps in the table and the relationship columns together and fires a full data
 * change. Until then, or after an update with nulls, the model has no rows. Helper getters expose
 * the relationship columns as a count, as the record type itself, or as a comma-joined list.
 */
package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WTable;
import com.telrator.data.RecordDataType;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.discovery.DiscoveryDenormCellRenderer;
import com.telrator.ui.modeler.view.definition.type.DataTypeNode;

/**
 *  This creates the table model for the relationship
 *  detail settings table
 */

public class RelationshipDetailTableModel extends AbstractBaseTableModel {
    public static final int COL_COLUMN_NAME = 0;
    public static final int COL_COLUMN_TYPE = 1;
    public static final int COL_RELATIONSHIP = 2;

    public static final int COUNT_COLUMNS = 3;

    private WTable wTable;
    private RecordDataType thisRelationshipColumns;



    public RelationshipDetailTableModel() {
    }

    public void onDataUpdate(WTable wTable, RecordDataType thisRelationshipColumns) {
        this.wTable = wTable;
        this.thisRelationshipColumns = thisRelationshipColumns;
        fireTableDataChanged();
    }

    public int getRowCount() {
        return wTable == null ? 0 : wTable.getColumnCount();
    }

    public int getColumnCount() {
        return COUNT_COLUMNS;
    }

    @Override
    public String getColumnName(int col) {
        // col must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
        String[] columnHeaders = new String[] {
            "Column Name",
            "Column Type",
            "Relationship"
        };
        return columnHeaders[col];
    }

    @Override
    public int[] getColumnWidths() {
        return new int[] {
            230,      // Column Name
            100,      // Column Type
            40        // Relationship
        };
    }

    /**
     * Returns the column's position in the relationship, counted from 1 when the relationship has
     * several columns and 0 when it has just one. A column outside the relationship gets
     * Integer.MAX_VALUE. For example, with columns a, b, c, the column b gives 2, while with only
     * a, the column a gives 0. Expects thisRelationshipColumns to be non-null.
     */
    private int isColumnInThisRelationship(String columnName) {
        int relationshipColumns = thisRelationshipColumns.getNumElements();
        for (int i = 0; i < relationshipColumns; i++) {
            if (thisRelationshipColumns.getElementName(i).equals(columnName)) {
                return relationshipColumns > 1 ? i + 1 : i;
            }
        }
        return Integer.MAX_VALUE;
    }

    public Object getValueAt(int row, int col) {
        if (wTable != null) {
            WColumn wColumn = wTable.getColumn(row);
            if (col == COL_COLUMN_NAME) {
                return wColumn.getName();
            } else if (col == COL_COLUMN_TYPE) {
                try {
                    // A failure to resolve the type is reported, and the cell shows <Anonymous>
                    // instead of breaking the row.
                    return DataTypeNode.getTypeDisplayName(wColumn.localGetDataType());
                } catch (Exception e) {
                    Utility.handleException(e);
                    return "<Anonymous>";
                }
            } else if (col == COL_RELATIONSHIP) {
                // This simulates cell renderer for the Discovery/Denorm pane but
                // we are not actually rendering the column...this column is rendered
                // by the special InRelationshipCellRenderer class and the nesting of
                // the associated InRelationshipColumnData object
                return new InRelationshipColumnData(isColumnInThisRelationship(wColumn.getName()),
                    DiscoveryDenormCellRenderer.toEscapedChars(wColumn.dataDelimiter));
            }
        }
        return "";
    }

    /**
     * Needs a table from onDataUpdate, because wTable is read without a null check.
     */
    public String getSQLTablePath() {
        return wTable.getSqlName();
    }

    public int getRelationshipColumnCount() {
        return thisRelationshipColumns == null ? 0 : thisRelationshipColumns.getNumElements();
    }

    public RecordDataType getSQLTableColumns() {
        return thisRelationshipColumns;
    }

    /**
     * Returns null for both a missing and an empty column list. Otherwise it returns the names
     * joined with commas and no spaces, for example ID,NAME.
     */
    public String getCommaSeparatedSQLTableColumns() {
        if (thisRelationshipColumns == null) return null;
        if (thisRelationshipColumns.getNumElements() == 0) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < thisRelationshipColumns.getNumElements(); i++) {
            sb.append(String.format("%s%s", i > 0 ? "," : "", thisRelationshipColumns.getElementName(i)));
        }
        return sb.toString();
    }
}
