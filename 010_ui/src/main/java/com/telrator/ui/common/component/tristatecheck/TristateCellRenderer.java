package com.telrator.ui.common.component.tristatecheck;

import com.telrator.ui.modeler.tree.TristateCheckBox;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Renders an Integer cell as a tristate check box: 0 not selected, positive selected, negative the
 * third state. A cell that already holds a TristateCheckBox.State shows that state.
 */
public class TristateCellRenderer implements TableCellRenderer {
	/**
	 * One check box is reused for every cell. State, background and enabled are set on each call
	 * so nothing carries over between cells.
	 */
	private final TristateCheckBox tristateCheckBox = new TristateCheckBox();

	public TristateCellRenderer() {
		tristateCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		if (value instanceof TristateCheckBox.State) {
			tristateCheckBox.setState((TristateCheckBox.State) value);
		} else {
			// A null value counts as 0, not selected. A value of any other type than Integer or
			// State throws ClassCastException.
			tristateCheckBox.setState(TristateCellUtil.int2TristateCheckBox(value == null ? 0 : (Integer) value));
		}
		tristateCheckBox.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		// Cells that cannot be edited are drawn disabled.
		tristateCheckBox.setEnabled(table.isCellEditable(row, column));
		return tristateCheckBox;
	}
}
