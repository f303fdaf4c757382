package com.telrator.ui.modeler.view.defset.sql;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the value cell of a definition; a missing value shows empty.
 */
public class ValueRenderer extends DefaultTableCellRenderer {

	@Override
	protected void setValue(Object value) {
		// A null value shows as empty text, anything else by its toString.
		setText(value == null ? "" : value.toString());
	}
}
