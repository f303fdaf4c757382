/*
 * Renders table cells with two selection schemes. A selected cell gets the table's own selection
 * colors while the selection held by the given SelectionManager equals the one from
 * SelectionManager.getSelectionManager(); otherwise it gets the highlight colors, so a table whose
 * selection is no longer the global one still shows it, muted. An unselected cell uses the table's
 * foreground, and its background is the control color for a non-editable cell when
 * grayWhenReadonly is set, else the text color.
 */
package com.telrator.ui.common.node;

import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.LnFColor;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

public class DefaultHighlightTableCellRenderer extends DefaultTableCellRenderer {
    /**
     * Static finals, so these colors are read once when the class loads; a later look-and-feel
     * change is not picked up by these fields.
     */
    protected static final Color highlightBackground = UIManager.getColor("Label.disabledForeground");
    protected static final Color highlightForeground = UIManager.getColor("Label.foreground");
    protected static final Color disabledColor       = LnFColor.control;
    protected static final Color editableColor       = LnFColor.text;
    protected SelectionManager highlightManager;
    protected boolean grayWhenReadonly;

    public DefaultHighlightTableCellRenderer(SelectionManager highlightManager, boolean grayWhenReadonly) {
        this.highlightManager = highlightManager;
        this.grayWhenReadonly = grayWhenReadonly;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {
        Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        if (isSelected) {
            // use the regular selection colors only while this manager's selection
            //   is still the global selection; otherwise show the highlight colors
            Object localSelection = highlightManager.getSelection();
            Object globalSelection = SelectionManager.getSelectionManager().getSelection();
            // Both selections being null counts as a match, as do two distinct objects that are
            // equal.
            if (localSelection == globalSelection || (localSelection != null && localSelection.equals(globalSelection))) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {
                setForeground(highlightForeground);
                setBackground(highlightBackground);
            }
        } else {
            setForeground(table.getForeground());
            // Example: with grayWhenReadonly true and isCellEditable false for a cell, that cell
            // gets disabledColor; with grayWhenReadonly false every unselected cell gets
            // editableColor.
            if (grayWhenReadonly && !table.isCellEditable(row, column)) {
                comp.setBackground(disabledColor);
            } else {
                comp.setBackground(editableColor);
            }
        }

        return comp;
    }
}
