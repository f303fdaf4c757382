package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import java.awt.Component;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Renders the hidden flag of a relationship as a check box centred in its cell.
 */
public class RelationshipHiddenColumnCellRenderer implements TableCellRenderer {

    /**
     * One panel and check box serve every cell; each call resets all state that differs between
     * cells.
     */
    private final JPanel panel = new JPanel(new GridBagLayout());
    private final JCheckBox checkBox = new JCheckBox();

    public RelationshipHiddenColumnCellRenderer() {
        checkBox.setVerticalAlignment(SwingConstants.CENTER);
        // Not opaque, so the panel's selection or table background shows through.
        checkBox.setOpaque(false);
        panel.add(checkBox);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
        // Null or non-Boolean values show unchecked.
        checkBox.setSelected(value instanceof Boolean && (Boolean) value);
        checkBox.setEnabled(table.isCellEditable(row, column));
        panel.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        return panel;
    }
}
