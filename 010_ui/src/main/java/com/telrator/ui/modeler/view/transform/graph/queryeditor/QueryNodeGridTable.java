package com.telrator.ui.modeler.view.transform.graph.queryeditor;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumnModel;

/**
 * GridPane interface class. Defines the Query Node table itself.
 */

public class QueryNodeGridTable extends JTable {

    /**
     * EDITOR holds the QueryNodeEditor that launched this class
     */
    private QueryNodeEditor        editor;

    /**
     * Will be used for setting modified status
     * @param editor
     */
    public QueryNodeGridTable(QueryNodeEditor editor) {
        this.editor = editor;
    }

    @Override
    public void setValueAt(Object aValue, int row, int column) {
        super.setValueAt(aValue, row, column);

        // Dynamically resize any changed alias or source columns
        if (column == QueryNodeGridView.FIELD_COLUMN || column == QueryNodeGridView.ALIAS_COLUMN || column >= QueryNodeGridView.CRITERIA_COLUMN) {
            int minwidth = 0;
            // This loops over every row the model reports, including the empty padding rows up to
            // 50.
            for (int i = 0; i < getRowCount(); i++) {
                int prefwidth = getCellRenderer(i, column).getTableCellRendererComponent(this, getValueAt(i, column), true, true, i,
                                                                                      column).getPreferredSize().width;
                if (prefwidth > minwidth)
                    minwidth = prefwidth;
            }

            TableColumnModel columnModel = getColumnModel();
            columnModel.getColumn(column).setPreferredWidth(minwidth);
        }
    }


    @Override
    public boolean getScrollableTracksViewportWidth() {
        // The table stretches to the viewport only while narrower than it, and otherwise scrolls
        // horizontally.
        return getPreferredSize().width < getParent().getWidth();
    }

    // Marks the editor modified and focuses the combo box text field when editing starts
    @Override
    public boolean editCellAt(int row, int col) {
        // The editor is marked modified as soon as an edit is attempted, even if the cell turns
        // out not to be editable.
        editor.setModified(true);
        boolean success = super.editCellAt(row, col);
        if (success) {
            Component c = getEditorComponent();
            if (c instanceof JComboBox) {
                // An editable combo box keeps its text field as a separate component, and focus
                // has to go there for typing to land in the cell.
                c = ((JComboBox) c).getEditor().getEditorComponent();
                if (c != null)
                    c.requestFocus();
            }
        }
        return success;
    }

    // Same as above, and carries a typed key over into the combo box text field
    @Override
    public boolean editCellAt(int row, int col, EventObject event) {
        editor.setModified(true);
        boolean success = super.editCellAt(row, col, event);
        if (success) {
            Component c = getEditorComponent();
            if (c instanceof JComboBox) {
                c = ((JComboBox) c).getEditor().getEditorComponent();
                if (c != null) {
                    c.requestFocus();
                }
                if (event instanceof KeyEvent && c instanceof JTextField) {
                    ((JTextField) c).setText("" + ((KeyEvent) event).getKeyChar());
                }
            } else
                c.requestFocus();
        }
        return success;
    }

    public void stopEditing() {
        if (this.getCellEditor() != null) {
            this.getCellEditor().stopCellEditing();
        }
    }
}
