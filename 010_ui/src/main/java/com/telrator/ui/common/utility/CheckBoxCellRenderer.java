package com.telrator.ui.common.utility;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a Boolean cell as a centred check box; getDefaultTableCellRendererComponent renders a
 * cell as plain text instead, for rows that show no check box.
 */
public class CheckBoxCellRenderer extends JCheckBox implements TableCellRenderer {
	private final DefaultTableCellRenderer defaultRenderer = new DefaultTableCellRenderer();

	public CheckBoxCellRenderer() {
		setHorizontalAlignment(SwingConstants.CENTER);
		// No border is drawn, so the cell looks like the plain cells beside it.
		setBorderPainted(false);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		// Only Boolean.TRUE is checked; null or any other value shows unchecked.
		setSelected(Boolean.TRUE.equals(value));
		setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		// One shared component serves every cell, so all state it shows is set again on each call.
		return this;
	}

	public Component getDefaultTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		return defaultRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	}
}
