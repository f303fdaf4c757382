/*
 * Supplies a check-box editor for Boolean table cells whose colours show whether this view's
 * selection agrees with the global selection. Each time editing starts, the component from
 * CheckBoxCellEditor is recoloured: highlight colours when the two selections differ, and the
 * table's selection colours otherwise.
 */
package com.telrator.ui.common.node;

import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.utility.CheckBoxCellEditor;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;

/**
 * Cell editor used for rendering Boolean values as a Check box. With the addition of a highlighter for the current selected node.
 */
public class BooleanHighlightEditor extends CheckBoxCellEditor
{
	/**
	 * Selection local to this view, compared against the selection held by the global
	 * SelectionManager.
	 */
	SelectionManager highlightManager;
	Color highlightBackground = UIManager.getColor("Label.disabledForeground");
    Color highlightForeground = UIManager.getColor("Label.foreground");

	public BooleanHighlightEditor(SelectionManager highlightManager) {
        super();
        this.highlightManager = highlightManager;
    }

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		Component comp = super.getTableCellEditorComponent(table, value,
				isSelected, row, column);

        Object localSelection = highlightManager.getSelection();
        Object globalSelection = SelectionManager.getSelectionManager().getSelection();
        // Equal references, including both null, are treated as matching. For example, a null
        // local selection with a non-null global one is highlighted, while two distinct but equal
        // objects get the table's selection colours.
        if (localSelection != globalSelection &&
        	(localSelection==null || !localSelection.equals(globalSelection))) // local selection differs from the global one
        {
            comp.setForeground(highlightForeground);
            comp.setBackground(highlightBackground);
        }
        else
        {
            comp.setForeground(table.getSelectionForeground());
            comp.setBackground(table.getSelectionBackground());
        }

		return comp;
	}
}
