/*
 * Table model listing a VCS connection's log. getHistory asks VcsHelper for the log
 * asynchronously, and the success callback turns each log entry into a four-cell row, replaces the
 * table data and fires a full data change. Two parallel structures are kept: data holds the
 * display cells and _history holds the source entries at the same indexes, so one row index
 * selects both. A flag drops new requests while one is pending, and it is cleared on success and
 * on failure.
 */
package com.telrator.ui.modeler.VCS.History;

import com.telrator.ui.common.utility.SwingSynchronizationCallback;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.VCS.REST.Model.VCSLogEntryModel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.VcsHelper;
import com.telrator.ui.modeler.utility.VcsResource;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class VcsConnectionHistoryTableModel extends AbstractTableModel implements IVcsHistoryTableModel {

	private String[] columnNames = new String[]{"Revision", "Author", "Date", "Comment"};
	/**
	 * Display cells, one four-element array per log entry; null until the first load, which
	 * getRowCount treats as zero rows.
	 */
	private Object[][] data;
	private List<VCSLogEntryModel> _history;

	/**
	 * Set before the request and reset in both callbacks; while it is set, further getHistory
	 * calls return without fetching.
	 */
	private boolean _requestHistoryInProgress;

	@Override
	public String getColumnName(int column) {
		return this.columnNames[column];
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// With no rows there is no sample value, so Object is reported; otherwise the class of row
		// 0's cell decides the renderer, and a null cell there reports Object.
		if (this._history == null || this._history.isEmpty()) {
			return Object.class;
		} else {
			Object value = getValueAt(0, columnIndex);
			return value == null ? Object.class : value.getClass();
		}
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public void setValueAt(Object value, int row, int col) {
		data[row][col] = value;
		fireTableCellUpdated(row, col);
	}

	@Override
	public int getRowCount() {
		return data == null ? 0 : data.length;
	}

	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public Object getValueAt(int row, int col) {
		return data[row][col];
	}

	@Override
	public Object getRowEntry(int row){
		// Bounds are checked against data, which setData fills together with _history, so a null
		// _history (empty data) is never dereferenced here.
		if((row >=0) && (row < getRowCount())){
			return _history.get(row);
		}
		return null;
	}

	private void setData(List<VCSLogEntryModel> history) {
		if(history == null) {
			this.data = new Object[0][];
			this._history = history;
			return;
		}
		Object[][] newData= new Object[history.size()][];



		int i = 0;
		for(VCSLogEntryModel historyLog: history) {
			Object[] items = new Object[4];
			// The abbreviated hash is preferred over the full revision; an author X with email Y
			// is shown as X <Y> through the format string.
			items[0] = historyLog.hasAbbreviatedCommitId() ? historyLog.abbreviated_commit_hash : historyLog.revision;
			items[1] = historyLog.hasAutherEmail()? String.format("%s <%s>", historyLog.author, historyLog.author_email) :  historyLog.author;
			items[2] = historyLog.getDate();
			items[3] = historyLog.message;
			newData[i++] = items;
		}
		this.data = newData;
		this._history = history;
	}

	@Override
	public void getHistory(VcsInfo vcsInfo) {
		if(this._requestHistoryInProgress == true) {
			return;
		}
		this._requestHistoryInProgress = true;
		VcsHelper.GetVcsConnectionHistory(vcsInfo, new SwingSynchronizationCallback<Object>() {

			@SuppressWarnings("unchecked")
			@Override
			public void swingCompleted(Object history) {
				VcsConnectionHistoryTableModel.this.setData((List<VCSLogEntryModel>)history);
				VcsConnectionHistoryTableModel.this.fireTableDataChanged();
				_requestHistoryInProgress = false;
			}

			@Override
			public void swingFailed(Throwable throwable) {
				VcsConnectionHistoryTableModel.this._requestHistoryInProgress = false;
				VcsHelper.showErrorMessage("Failed to get full history", "Full History", throwable);
			}
		});
		
	}

	@Override
	public void getHistory(VcsInfo vcsInfo, NamespaceNode node,
			VcsResource vcsResource) {
		
		
	}
}
