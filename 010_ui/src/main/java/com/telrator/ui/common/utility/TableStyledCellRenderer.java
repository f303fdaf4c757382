package com.telrator.ui.common.utility;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A table cell renderer that paints its cell in the table's font and colours, with a plain
 * border; subclasses format the value in setValue.
 */
public class TableStyledCellRenderer extends DefaultTableCellRenderer {

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		// Sets the colours, border and font, and calls setValue, which subclasses override.
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// Must follow super, which would otherwise set the font back to the table's own.
		setFont(table.getFont().deriveFont(Font.PLAIN));
		return this;
	}
}
