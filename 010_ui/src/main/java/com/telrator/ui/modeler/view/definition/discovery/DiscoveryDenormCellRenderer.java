/*
 * Shows a column node's denormalization delimiter as text, using the table selection colours or
 * the look-and-feel text colours. It also holds the escaping shared with the editor: spaces show
 * as \s and tabs as \t, so a whitespace delimiter still has visible characters, and
 * fromEscapedChars reverses this.
 */
package com.telrator.ui.modeler.view.definition.discovery;

import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.column.ColumnNode;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class DiscoveryDenormCellRenderer extends DefaultTableCellRenderer {

	private DefinitionView definitionView;

	public DiscoveryDenormCellRenderer(DefinitionView definitionView) {
		this.definitionView = definitionView;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int colIndex) {

		ColumnNode columnNode = (ColumnNode)value;

		setForeground(isSelected ? table.getSelectionForeground() : LnFColor.textText);
		setBackground(isSelected ? table.getSelectionBackground() : LnFColor.text);

		setText(toEscapedChars(columnNode.getDiscoveryDenormDelimiter()));
		return this;
	}

	/**
	 * Null or empty input comes back unchanged; for example, a space followed by a tab becomes
	 * \s\t.
	 */
	public static String toEscapedChars(String unEscaped) {
		if (unEscaped == null || unEscaped.length() == 0) {
			return unEscaped;
		}

		String escaped = unEscaped.replaceAll(" ", "\\\\s");
		escaped = escaped.replaceAll("\t", "\\\\t");
		return escaped;
	}

	/**
	 * Any backslash followed by s or t becomes a space or a tab, including one the user typed
	 * literally.
	 */
	public static String fromEscapedChars(String escaped) {
		if (escaped == null || escaped.length() == 0) {
			return escaped;
		}

		String unEscaped = escaped.replaceAll("\\\\s", " ");
		unEscaped = unEscaped.replaceAll("\\\\t", "\t");
		return unEscaped;
	}
}
