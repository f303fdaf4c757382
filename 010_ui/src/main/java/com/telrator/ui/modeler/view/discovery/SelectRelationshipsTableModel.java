/*
 * Swing table model for the relationship selection table, with five columns (from, to, type, score
 * and an editable selection cell), each row taken from a SelectRelationshipsTableEntry. The rows
 * are copied into an array at construction and their number never changes afterwards. Only the
 * selection cell is changed through setValueAt, which writes the entry's selectionState and fires
 * an update for that cell. getSelectedItemCount reports how many rows have a positive selection
 * state.
 */
package com.telrator.ui.modeler.view.discovery;

import com.telrator.ui.modeler.tree.TristateCheckBox;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.relationshipdetail.AbstractBaseTableModel;

import java.util.Collection;

import javax.swing.event.TableModelEvent;

public class SelectRelationshipsTableModel extends AbstractBaseTableModel {
    public static final int COL_RELATIONSHIP_FROM = 0;
    public static final int COL_RELATIONSHIP_TO = 1;
    public static final int COL_RELATIONSHIP_TYPE = 2;
    public static final int COL_RELATIONSHIP_SCORE = 3;
    public static final int COL_RELATIONSHIP_SELECT = 4;
    /**
     * Array index equals the table row index used by getValueAt and setValueAt.
     */
    private SelectRelationshipsTableEntry[] tableRows;

    public SelectRelationshipsTableModel(Collection<SelectRelationshipsTableEntry> tableRows) {
        this.tableRows = tableRows.toArray(new SelectRelationshipsTableEntry[0]);
    }

    public SelectRelationshipsTableEntry[] getTableRows() {
        return tableRows;
    }

    /** The screen column headers. */

    String relationshipFrom = Utility.getResourceString("modeler.view.discovery.selectRelationshipTableModel.relationshipFrom");
    String relationshipTo = Utility.getResourceString("modeler.view.discovery.selectRelationshipTableModel.relationshipTo");
    String type = Utility.getResourceString("modeler.view.discovery.selectRelationshipTableModel.type");
    String score = Utility.getResourceString("modeler.view.discovery.selectRelationshipTableModel.score");
    String select = Utility.getResourceString("modeler.view.discovery.selectRelationshipTableModel.select");
    /**
     * Field initialisers run in textual order, so the header strings above are already loaded
     * here; declaring this array before them would fill it with nulls.
     */
    private final String[] columnHeaders = new String[] { relationshipFrom, relationshipTo, type, score, select };

    @Override
    public String getColumnName(int col) {
        return columnHeaders[col];
    }

    @Override
    public int[] getColumnWidths() {
        // One width per column in index order, matching the five headers.
        return new int[] { 250, 250, 100, 50, 55 };
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // JTable picks its default renderer and editor by column class, so score is typed as
        // Integer and the selection cell as TristateCheckBox.State; other columns use the base
        // class's type.
        switch (columnIndex) {
            case COL_RELATIONSHIP_SCORE:
                return Integer.class;
            case COL_RELATIONSHIP_SELECT:
                return TristateCheckBox.State.class;
            default:
                return super.getColumnClass(columnIndex);
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // The selection cell is always editable; any other cell is left to the base class.
        if (columnIndex == COL_RELATIONSHIP_SELECT) {
            return true;
        }

        return super.isCellEditable(rowIndex, columnIndex);
    }

    @Override
    public int getRowCount() {
        return tableRows.length;
    }

    @Override
    public int getColumnCount() {
        return columnHeaders.length;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        SelectRelationshipsTableEntry selectRelationshipsTableEntry = tableRows[rowIndex];
        switch (columnIndex) {
            case COL_RELATIONSHIP_FROM:
                return selectRelationshipsTableEntry.getFromContent();
            case COL_RELATIONSHIP_TO:
                return selectRelationshipsTableEntry.getToContent();
            case COL_RELATIONSHIP_TYPE:
                return selectRelationshipsTableEntry.getType();
            case COL_RELATIONSHIP_SCORE:
                return selectRelationshipsTableEntry.getScore();
            case COL_RELATIONSHIP_SELECT:
                // Returns the raw int state of the entry.
                return tableRows[rowIndex].selectionState;
            default:
                return "";
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        if (columnIndex == COL_RELATIONSHIP_SELECT) {
            // The value must be an Integer, since the unboxing cast throws on any other type; the
            // event covers just this one cell.
            tableRows[rowIndex].selectionState = (int) value;
            fireTableChanged(new TableModelEvent(this, rowIndex, rowIndex, columnIndex, TableModelEvent.UPDATE));
        }

        super.setValueAt(value, rowIndex, columnIndex);
    }

    public int getSelectedItemCount() {
        int selected = 0;
        for (SelectRelationshipsTableEntry selectRelationshipsTableEntry : tableRows) {
            // Any positive state counts as selected; e.g. states 0, 1 and 2 give a count of 2.
            if (selectRelationshipsTableEntry.selectionState > 0) {
                ++selected;
            }
        }

        return selected;
    }
}
