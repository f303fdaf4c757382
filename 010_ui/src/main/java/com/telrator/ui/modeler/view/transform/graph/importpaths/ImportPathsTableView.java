/*
 * Shows a list of import paths in a one-column table with a toolbar, and lets the user delete and
 * reorder them. Each change in row selection wraps the selected indices in an
 * ImportPathTableSelection and hands it to the highlight manager. That object then edits the
 * shared path list in place and reselects rows to follow the change. The table model is built on
 * the same list. Rows at or past the list size cannot be deleted or moved by any selection.
 */
package com.telrator.ui.modeler.view.transform.graph.importpaths;

import com.telrator.common.repository.Path;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.MoveFieldUpDownAble;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.util.HashSet;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jetbrains.annotations.Nullable;

/**
 *  Import Path View.
 */

public class ImportPathsTableView extends CsView implements SelectionOwner {

	public static final String KEY = "modeler.view.importpaths";

	private List<Path> importPaths;
	private JTable importPathsTable;

	public ImportPathsTableView(List<Path> importPaths) {
		super(Utility.getResourceBundle(), KEY + ".title");
		this.importPaths = importPaths;
		// The ImportPathsAction is created against this view's action context before the toolbar
		// is built from that context.
		initializeActions();
		initializeGUI();
	}

	private void initializeActions() {
		@SuppressWarnings("unused")
		ImportPathsAction addAction = new ImportPathsAction(this);
	}

	@Override
	public void initializeGUI() {
		this.setLayout(new BorderLayout());

		/* TOOLBAR */
		JToolBar toolBar = MenuManager.getMenuManager().getToolbar(KEY + ".toolbar", actionContext);
		this.add(toolBar, BorderLayout.NORTH);

		/* TABLE */
		ImportPathsTableModel tableModel = new ImportPathsTableModel(importPaths);
		this.importPathsTable = new JTable(tableModel);
		this.importPathsTable.setFillsViewportHeight(true);
		this.importPathsTable.getColumnModel().getColumn(0).setHeaderValue(Utility.getResourceString("modeler.view.importpaths.header"));
		this.importPathsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// A new selection object is built on every change, capturing the row indices as
				// they stand at that moment.
				highlightManager.setSelection(ImportPathsTableView.this, new ImportPathTableSelection(importPathsTable.getSelectedRows()));
			}
		});

		this.add(new CsScrollPane(this.importPathsTable), BorderLayout.CENTER);
	}

	@Override
	public void doUpdate(PropertyChangeEvent evt) {
		// The ImportPathsTableModel takes care of displaying the model and updating the model
	}

	/**
	 * @see com.telrator.ui.common.editor.CsView#edit(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void edit(Object object, @Nullable Object mode) {
	}

	@Override
	public void selectionChanging(SelectionEvent newSelection) throws SelectionChangeVetoException {
	}

	public void resetSelection() {
		// Clears the selection and sets the same row again so that the selection listener fires
		// and rebuilds the selection object; only the first selected row is kept.
		int selectionIndex = this.importPathsTable.getSelectedRow();
		importPathsTable.clearSelection();
		importPathsTable.getSelectionModel().setSelectionInterval(selectionIndex, selectionIndex);
	}

	public void selectLast() {
		// Selects the last path in the list rather than any row after it; with an empty list the
		// index is -1.
		importPathsTable.getSelectionModel().setSelectionInterval(this.importPaths.size() - 1, this.importPaths.size() - 1);
		this.importPathsTable.repaint();
	}

	public void updateTable() {
		this.importPathsTable.revalidate();
		this.importPathsTable.repaint();
	}

	public List<Path> getImportPaths() {
		return this.importPaths;
	}

	/**
	 * Selection of rows in the import paths table.
	 */
	private class ImportPathTableSelection implements MoveFieldUpDownAble, Deletable {
		private int[] selectedRows = null;

		public ImportPathTableSelection(int[] selectedRows) {
			this.selectedRows = selectedRows;
		}

		@Override
		public boolean mayDelete() {
			// Can't delete the last row because it is the phantom row used to add paths to the table
			boolean mayDelete = true;
			for (int i = 0; i < selectedRows.length; i++) {
				// Any selected row at or beyond the list size blocks deletion of the whole
				// selection.
				if (selectedRows[i] >= importPaths.size()) {
					mayDelete = false;
					break;
				}
			}
			return mayDelete;
		}

		@Override
		public void delete(CsActionState actionState) {
			// Paths are gathered first and removed by value afterwards, because removing by index
			// would shift the later indices. The set also keeps a path that is selected twice from
			// being removed twice.
			HashSet<Path> deleteSet = new HashSet<>();
			for (int i = 0; i < selectedRows.length; i++) {
				deleteSet.add(importPaths.get(selectedRows[i]));
			}

			for (Path path : deleteSet) {
				importPaths.remove(path);
			}

			resetSelection(0);
		}

		@Override
		public String getDeleteMessage(String subjectName) {
			return null;
		}

		@Override
		public void moveUp() {
            // Rows are moved in ascending order so that a block keeps its order. For example, rows
            // 2 and 3 swap with rows 1 and then 2, leaving the block at rows 1 and 2.
            for (int i = 0; i < selectedRows.length; i++) {
            	swapRows(selectedRows[i], selectedRows[i] - 1);
			}

            resetSelection(-1);
		}

		@Override
		public void moveDown() {
            // move the lowest row first so adjacent selected rows keep their order
            for (int i = selectedRows.length - 1; i >= 0; i--) {
            	swapRows(selectedRows[i], selectedRows[i] + 1);
			}

            resetSelection(1);
		}

		@Override
		public boolean mayMoveUp() {
			boolean mayMoveUp = true;
			for (int i = 0; i < selectedRows.length; i++) {
				// Row 0 cannot move up, and rows past the last path cannot move at all.
				if (selectedRows[i] == 0 || selectedRows[i] > importPaths.size() - 1) {
					mayMoveUp = false;
					break;
				}
			}
			return mayMoveUp;
		}

		@Override
		public boolean mayMoveDown() {
			boolean mayMoveDown = true;
			for (int i = 0; i < selectedRows.length; i++) {
				// Only rows up to the second-to-last path may move down; with three paths, that is
				// rows 0 and 1.
				if (selectedRows[i] > importPaths.size() - 2) {
					mayMoveDown = false;
					break;
				}
			}
			return mayMoveDown;
		}

		private void swapRows(int indexFrom, int indexTo) {
			Path fromPath = importPaths.get(indexFrom);
			Path toPath = importPaths.get(indexTo);
        	importPaths.set(indexTo, fromPath);
        	importPaths.set(indexFrom, toPath);
		}

		private void resetSelection(int selectionOffset) {
			if (selectedRows.length == 0) {
				return;
			}
			// A contiguous block is reselected, shifted by the offset. A scattered selection
			// collapses to its first row, shifted the same way.
			if (isContiguousSelection()) {
				importPathsTable.getSelectionModel().setSelectionInterval(selectedRows[0] + selectionOffset, selectedRows[selectedRows.length - 1] + selectionOffset);
			} else {
				importPathsTable.getSelectionModel().setSelectionInterval(selectedRows[0] + selectionOffset, selectedRows[0] + selectionOffset);
			}
			importPathsTable.revalidate();
			importPathsTable.repaint();
		}

		private boolean isContiguousSelection() {
			boolean isContiguous = true;
			// Relies on the rows being in ascending order; an empty or single-row selection counts
			// as contiguous.
			for (int i = 1; i < selectedRows.length; i++) {
				if (selectedRows[i] != selectedRows[i - 1] + 1) {
					isContiguous = false;
					break;
				}
			}
			return isContiguous;
		}
	}
}
