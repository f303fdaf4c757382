/*
 * Edits a column node's denormalization delimiter in one reused text field, showing spaces as \s
 * and tabs as \t. getTableCellEditorComponent stores the node and loads the escaped text.
 * getCellEditorValue unescapes the field text and writes it into that node, so it needs a prior
 * getTableCellEditorComponent call.
 */
package com.telrator.ui.modeler.view.definition.discovery;

import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.column.ColumnNode;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class DiscoveryDenormCellEditor extends AbstractCellEditor implements TableCellEditor {

	private DefinitionView definitionView;
	private ColumnNode columnNode;
	JTextField textField = new JTextField();

	public DiscoveryDenormCellEditor(DefinitionView definitionView) {
		this.definitionView = definitionView;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex, int colIndex) {
		this.columnNode = (ColumnNode)value;
		textField.setText(DiscoveryDenormCellRenderer.toEscapedChars(columnNode.getDiscoveryDenormDelimiter()));
		return textField;
	}

	@Override
	public Object getCellEditorValue() {
		// Each call writes to the node, and the returned value is read back from it.
		columnNode.setDiscoveryDenormDelimiter(DiscoveryDenormCellRenderer.fromEscapedChars(textField.getText()));
		return columnNode.getDiscoveryDenormDelimiter();
	}

	@Override
	public boolean isCellEditable(EventObject e) {
		return true;
	}
}
