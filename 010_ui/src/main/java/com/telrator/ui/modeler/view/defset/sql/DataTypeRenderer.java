package com.telrator.ui.modeler.view.defset.sql;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders a type cell of the definitions table: the type name with its icon, in italics for an
 * anonymous type.
 */
public class DataTypeRenderer extends DefaultTableCellRenderer {

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		// A null value is passed so the superclass sets colours and border without setting text
		// from the value. Text and icon are set below.
		super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
		if (value instanceof DataTypeRenderInfo) {
			DataTypeRenderInfo info = (DataTypeRenderInfo) value;
			setText(info.displayName);
			setIcon(info.icon);
			setFont(table.getFont().deriveFont(info.anonymous ? java.awt.Font.ITALIC : java.awt.Font.PLAIN));
		} else {
			setText(value == null ? "" : value.toString());
			// The renderer component is reused across cells, so an icon from an earlier cell must
			// be cleared.
			setIcon(null);
		}
		return this;
	}
}
