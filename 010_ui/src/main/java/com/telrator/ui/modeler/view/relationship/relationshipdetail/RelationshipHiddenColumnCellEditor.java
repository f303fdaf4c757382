/*
 * Cell editor for a boolean hidden flag, shown as a single checkbox centred in a panel that uses
 * the table's selection colour. Clicking the box ends the edit at once, and the checkbox state
 * becomes the cell's new value.
 */
package com.telrator.ui.modeler.view.relationship.relationshipdetail;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.TableCellEditor;

public class RelationshipHiddenColumnCellEditor
    extends AbstractCellEditor
    implements TableCellEditor, ChangeListener {

    private JPanel panel;
    private JCheckBox checkBox;

    public RelationshipHiddenColumnCellEditor() {
        panel = new JPanel(new GridBagLayout());
        checkBox = new JCheckBox();
        checkBox.setVerticalAlignment(SwingConstants.CENTER);
        // The action listener fires only on user clicks, not on setSelected, so loading a value
        // into the editor does not end the edit.
        checkBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                stateChanged(new ChangeEvent(checkBox));
            }
        });
        panel.add(checkBox);
    }

    @Override
    public Component getTableCellEditorComponent(JTable table,
                Object value,
                boolean isSelected,
                int row,
                int column) {

        // Any value that is not a Boolean, including null, shows as unchecked.
        Boolean isHidden = value instanceof Boolean ? (Boolean) value : false;
        checkBox.setSelected(isHidden);
        panel.setBackground(table.getSelectionBackground());
        return panel;
    }

    @Override
    public Object getCellEditorValue() {
        // The checkbox state is autoboxed, so the table receives a Boolean.
        return checkBox.isSelected();
    }

    /**
     * A click on the checkbox ends the edit immediately; the checkbox's action listener calls this.
     */
    public void stateChanged(ChangeEvent e) {
        fireEditingStopped();
    }

    @Override
    public boolean isCellEditable(EventObject e) {
        return super.isCellEditable(e);
    }
}
