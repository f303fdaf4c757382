/*
 * Acts as the cell editor for discovery cells of the columns table, so that their query buttons
 * can receive clicks. The table gets the cell box from getTableCellEditorComponent, and the base
 * class fills and shades it. A button click stops editing, then asks the definition view to run
 * the query for the discovery column index fixed at construction. A mouse press anywhere on the
 * box or label only stops editing.
 */
package com.telrator.ui.modeler.view.definition.discovery;

import com.telrator.ui.modeler.view.definition.DefinitionView;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Used as the editor for table cells in the columns table but where those cells have actions tied to them (like query
 * buttons).
 */
public class DiscoveryColumnTableCellEditor extends DiscoveryColumnTableCellComponent implements TableCellEditor {

	////////////////////////////////////////////////////////////////////////////////////////////////

	public DiscoveryColumnTableCellEditor(DefinitionView definitionView, int discoveryColumnIndex) {
		super(definitionView, discoveryColumnIndex);
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	protected void initCellComponent(boolean isButtonPresent) {
		// This must run first, because the base class creates the box, label and button that the
		// listeners below attach to.
		super.initCellComponent(isButtonPresent);
		// The button exists only for actionable columns; otherwise it stays null.
		if (isButtonPresent)
			button.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent arg0) {
					// Editing ends before the query runs, so the cell goes back to being rendered.
					DiscoveryColumnTableCellEditor.this.fireEditingStopped();
					invokeQueryAction();
				}
			});

		box.addMouseListener(new CellMouseListener());

		label.addMouseListener(new CellMouseListener());
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	private void invokeQueryAction() {
		// This uses the index given at construction, not the table column the editor was opened
		// on.
		definitionView.invokeDiscoveryQueryAction(discoveryColumnIndex);
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Component getTableCellEditorComponent(JTable table,
			Object value, boolean isSelected, int row, int column) {

		// The editor reuses the base update, so an edited cell shows the same text, status icon
		// and shading.
		return super.updateComponent(table, value, isSelected, true, row, column);
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public boolean isCellEditable(EventObject anEvent) {
		// Any event the table passes starts editing, not only a click.
		return true;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////

	class CellMouseListener extends MouseAdapter {
		@Override
		public void mousePressed(MouseEvent e) {
			DiscoveryColumnTableCellEditor.this.fireEditingStopped(); // end editing on any click in the cell
		}
	}

}
