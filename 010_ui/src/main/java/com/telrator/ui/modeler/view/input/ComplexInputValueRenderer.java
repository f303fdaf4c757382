package com.telrator.ui.modeler.view.input;

import com.telrator.ui.common.node.DefaultHighlightTableCellRenderer;
import com.telrator.ui.common.selection.SelectionManager;

/**
 * Renders the value column of the complex input table: the value as text, an absent value as
 * empty, with the highlight colours of the table's selection.
 */
public class ComplexInputValueRenderer extends DefaultHighlightTableCellRenderer {

	public ComplexInputValueRenderer(SelectionManager highlightManager, boolean grayWhenReadonly) {
		super(highlightManager, grayWhenReadonly);
	}

	@Override
	protected void setValue(Object value) {
		setText(value == null ? "" : value.toString());
	}
}
