/*
 * Gives a table a single cell editor that chooses a concrete editor per cell at the moment editing
 * starts. Every other TableCellEditor call is forwarded to that chosen editor. Before the first
 * choice, each call falls back to a fixed default.
 */
package com.telrator.ui.modeler.view.wsbinding;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

/**
 * A base class for delegating table cell editors, which instantiates the correct editor just
 * prior to editing based on the editor's target row and column.
 */
abstract class DelegatingCellEditor extends AbstractCellEditor implements TableCellEditor {
	/**
	 * Null until getTableCellEditorComponent first runs; after that it holds the editor for the
	 * cell prepared most recently.
	 */
	TableCellEditor delegate;

	@Override
	public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected, final int row, final int column)
    {
        // The delegate is replaced on every call, so later calls such as stopCellEditing act on
        // the editor of the cell now being edited.
        delegate = getEditorFor(table, value, isSelected, row, column);
        return delegate.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

	/**
	 * Subclasses must return a non-null editor, because the result is used at once.
	 */
	public abstract TableCellEditor getEditorFor(JTable table, Object value, boolean isSelected, int row, int column);

	@Override
	public Object getCellEditorValue() {
		if (delegate != null)
			return delegate.getCellEditorValue();
		return null;
	}

	@Override
	public boolean isCellEditable(final EventObject anEvent) {
		// Before any editor is chosen, cells report as editable.
		if (delegate != null)
			return delegate.isCellEditable(anEvent);
		return true;
	}

	@Override
	public boolean shouldSelectCell(final EventObject anEvent) {
		if (delegate != null)
			return delegate.shouldSelectCell(anEvent);
		// With no delegate yet, selection is declined.
		return false;
	}

	@Override
	public boolean stopCellEditing() {
		if (delegate != null)
			return delegate.stopCellEditing();
		// Returning false reports that editing did not stop, because there is no editor to stop.
		return false;
	}

	@Override
	public void cancelCellEditing() {
		if (delegate != null)
			delegate.cancelCellEditing();
	}

	@Override
	public void addCellEditorListener(final CellEditorListener l) {
		// With no delegate yet, the listener is not registered anywhere.
		if (delegate != null)
			delegate.addCellEditorListener(l);
	}

	@Override
	public void removeCellEditorListener(final CellEditorListener l) {
		if (delegate != null)
			delegate.removeCellEditorListener(l);
	}
}
