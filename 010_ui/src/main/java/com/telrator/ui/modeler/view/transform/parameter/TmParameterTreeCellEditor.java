/*
 * Edits a parameter tree element's name as prefixed text in one text field.
 * getTableCellEditorComponent remembers the ElementWrapper and shows its name through the root
 * TmParameter's prefix map. stopCellEditing parses the typed text back through that map into the
 * wrapper's name. Stop and cancel both clear the remembered wrapper.
 */
package com.telrator.ui.modeler.view.transform.parameter;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.util.TmEditUtil;
import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.data.wrapper.ElementWrapper;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

@SuppressWarnings("serial")
/**
 * Cell editor provides editing for the various objects in the parameter tree.
 */
public class TmParameterTreeCellEditor extends DefaultCellEditor {
	private ElementWrapper elementWrapper;
	/**
	 * Null until the first edit starts, then the last component handed out.
	 */
	private Component cellEditorComponent = null;

	public TmParameterTreeCellEditor() {
		super(new JTextField());
	}

	@Override
	public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected, final int row, final int column) {
		// Kept so getCellEditorComponent can return it, letting the tree select all its text after
		// an edit starts.
		cellEditorComponent = super.getTableCellEditorComponent(table, value, isSelected, row, column);

		if(value instanceof ElementWrapper && cellEditorComponent instanceof JTextField) {
			elementWrapper = (ElementWrapper)value;

			// The root element is cast to TmParameter, so any other root type fails here.
			TmParameter parameter = (TmParameter)elementWrapper.getRootElement();
			NamespacePrefixMapper prefixMapper = parameter.getPrefixMap();

			JTextField textField = (JTextField)cellEditorComponent;
			textField.setText(Name.makeQualifiedText(elementWrapper.getName(), prefixMapper));
		} else {
			throw new IllegalArgumentException("Unsupported type provided to edit: " + value.getClass());
		}
		return cellEditorComponent;
	}

	public Component getCellEditorComponent() {
		return cellEditorComponent;
	}

	@Override
	public boolean isCellEditable(final EventObject anEvent) {
		// With no wrapper remembered yet, editing is allowed; otherwise TmEditUtil decides.
		return elementWrapper == null || TmEditUtil.mayEdit(elementWrapper);
	}

	@Override
	public boolean stopCellEditing() {
		JTextField textField = (JTextField)editorComponent;
		if(elementWrapper != null) {
			// The typed text is read back as the editor showed it, its prefix resolved through the
			// parameter's prefix map.
			elementWrapper.setName(Name.makeName(textField.getText(), ((TmParameter)elementWrapper.getRootElement()).getPrefixMap()));
		}
		// Cleared so a later isCellEditable or stop does not act on the element just edited.
		elementWrapper = null;
		return super.stopCellEditing();
	}

	@Override
	public void cancelCellEditing() {
		elementWrapper = null;
		super.cancelCellEditing();
	}
}
