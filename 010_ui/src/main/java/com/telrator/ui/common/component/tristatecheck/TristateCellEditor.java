/*
 * Edits an Integer table cell with a tristate check box and converts the value with
 * TristateCellUtil in both directions. Any change of state in the box ends the edit at once, so a
 * single click commits it. When the editor is built with disableTheThird, an edit that started on
 * a negative value is cancelled before editing is stopped.
 */
package com.telrator.ui.common.component.tristatecheck;

import com.telrator.ui.modeler.tree.TristateCheckBox;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.TableCellEditor;

public class TristateCellEditor extends AbstractCellEditor implements TableCellEditor, ChangeListener {
	private TristateCheckBox tristateCheckBox = new TristateCheckBox();
	private boolean disableTheThird = false;
	private boolean disabled = false;

	public TristateCellEditor(boolean disableTheThird) {
		this.disableTheThird = disableTheThird;
		tristateCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
		tristateCheckBox.dontCarePassiveOnly = true;
		// The editor listens to its own box, and this is what lets a click finish the edit.
		tristateCheckBox.addChangeListener(this);
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
	    // The value must be a non-null Integer because it is unboxed to an int for the conversion.
	    tristateCheckBox.setState(TristateCellUtil.int2TristateCheckBox((Integer)value));
	    // Set again for each cell: with disableTheThird on, -1 gives true and 0 or 1 gives false.
	    disabled = disableTheThird && ((Integer)value) < 0;
	    return tristateCheckBox;
	}

	public Object getCellEditorValue() {
		return TristateCellUtil.tristateCheckBox2Int(tristateCheckBox);
	}

	public void stateChanged(ChangeEvent e) {
		if (disabled) {
			cancelCellEditing();
		}
		fireEditingStopped();
	}

	public boolean isCellEditable(EventObject e) {
	     return super.isCellEditable(e);
	}
}
