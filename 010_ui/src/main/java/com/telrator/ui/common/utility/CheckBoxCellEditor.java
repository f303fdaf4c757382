package com.telrator.ui.common.utility;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

/**
 * Edits a Boolean cell with a centred check box; one click commits the value.
 */
public class CheckBoxCellEditor extends DefaultCellEditor {

	public CheckBoxCellEditor() {
		super(new JCheckBox());
		((JCheckBox) getComponent()).setHorizontalAlignment(SwingConstants.CENTER);
		// Editing starts on the first click in the cell.
		setClickCountToStart(1);
	}
}
