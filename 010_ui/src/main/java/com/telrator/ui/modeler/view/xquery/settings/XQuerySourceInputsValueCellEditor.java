/*
 * Table cell editor that edits a value through an editable combo box whose list of choices is
 * refilled from the owning inputs view each time editing begins. The view's getValueChoices
 * supplies the list, and the editor hands back whatever the combo holds, whether picked or typed.
 */
package com.telrator.ui.modeler.view.xquery.settings;

import java.awt.Component;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

public class XQuerySourceInputsValueCellEditor extends DefaultCellEditor {

	JComboBox combo;
	XQueryValueModel comboModel = new XQueryValueModel();

	XQuerySourceInputsView view;

	public XQuerySourceInputsValueCellEditor(XQuerySourceInputsView view)
	{
		super(new JComboBox());
		this.view = view;

		combo = (JComboBox) getComponent();
		combo.setEditable(true);
		combo.setModel(comboModel);		
	}

	@Override
	public Object getCellEditorValue() {
		// For an editable combo this can be text the user typed rather than one of the listed
		// choices.
		return combo.getSelectedItem();
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		// Clears text left in the combo's text field by an earlier edit, so a null cell opens
		// blank.
		if(combo.getEditor()!=null &&
				combo.getEditor().getEditorComponent()!=null &&
				combo.getEditor().getEditorComponent() instanceof JTextField &&
				value==null) {
			((JTextField)combo.getEditor().getEditorComponent()).setText("");
		}
		// The model is refilled before the superclass call because clearing the model drops the
		// selection, and the superclass call then selects the cell's value.
		comboModel.setChoices(view.getValueChoices());
		return super.getTableCellEditorComponent(table, value, isSelected, row,
				column);
	}

	private static class XQueryValueModel extends DefaultComboBoxModel
	{
		public void setChoices(List choices) {
			removeAllElements();
			// A null list leaves the combo with no choices.
			if(choices!=null) {
				for(Iterator iter = choices.iterator(); iter.hasNext();) {
					addElement(iter.next());
				}
			}
		}
	}
}
