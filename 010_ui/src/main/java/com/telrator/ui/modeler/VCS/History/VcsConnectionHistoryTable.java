package com.telrator.ui.modeler.VCS.History;

import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.VCS.VcsTablePanel;
import com.telrator.ui.modeler.ns.NSResource;

import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Panel showing the history of a whole VCS connection; the request starts as soon as the table is
 * constructed. No single resource stands behind it,, so getResource returns null.
 */
public class VcsConnectionHistoryTable extends VcsTablePanel {

	private VcsConnectionHistoryTableModel tableModel;

	public VcsConnectionHistoryTable(VcsInfo vcsInfo, JPopupMenu popupMenu, CsViewActionContext actionContext,
			SelectionManager selectionManager) {
		super(vcsInfo, popupMenu, actionContext, selectionManager);
		this.tableModel = new VcsConnectionHistoryTableModel();
		// Starts the history request for the connection; refresh repeats it on the same model.
		this.tableModel.getHistory(vcsInfo);
		// Set before setModel, so that setModel installs a sorter for this model.
		this.table.setAutoCreateRowSorter(true);
		this.table.setModel(this.tableModel);
		this.table.getTableHeader().setReorderingAllowed(false);
		this.table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
	}

	@Override
	protected void initTable() {
		super.initTable();
		// Several rows can be selected, and getSelectedRows returns one entry per row.
		this.table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	public void refresh() {
		this.tableModel.getHistory(this.vcsInfo);
	}

	public Object[] getSelectedRows() {
		return getRowData(this.table.getSelectedRows());
	}

	@Override
	public Object[] getRowData(int[] selectedIndices) {
		Object[] selectedRecords = new Object[selectedIndices.length];
		for (int i = 0; i < selectedIndices.length; i++) {
			// The selected indices are view rows; the sorter maps each one to its model row.
			selectedRecords[i] = this.tableModel.getRowEntry(this.table.convertRowIndexToModel(selectedIndices[i]));
		}
		return selectedRecords;
	}

	public NSResource getResource() {
		return null;
	}
}
