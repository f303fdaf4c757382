/*
 * Table model for one resource's VCS history. getHistory(vcsInfo, node, vcsResource) asks
 * VcsHelper.getResourceHistory for the log, and the callback converts each entry to a four-cell
 * row, swaps in the new data and fires a full data change. data and _history hold matching
 * indexes, so a row number picks both its cells and its source entry. While a request is pending,
 * a flag makes further calls return at once; either callback clears it.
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

public class VcsHistoryTableModel extends AbstractTableModel implements IVcsHistoryTableModel {

	private String[] columnNames = new String[]{"Revision", "Author", "Date", "Comment"};
	private Object[][] data;
	private List<VCSLogEntryModel> _history;

	private boolean _requestHistoryInProgress;

	@Override
	public String getColumnName(int column) {
		return this.columnNames[column];
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// An empty table reports Object; otherwise row 0's cell class picks the renderer, and a
		// null cell there reports Object.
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
		if((row >=0) && (row < getRowCount())){
			// The bound comes from data, which is set together with _history, so when the history
			// is null the row count is zero and _history is never read.
			return _history.get(row);
		}
		
		return null;
		
	}

	private void setData(List<VCSLogEntryModel> history) {
		if(history == null) {
			// A null result is stored as zero rows rather than null, so getRowCount and
			// getRowEntry see an empty table.
			this.data = new Object[0][];
			this._history = history;
			return;
		}
		Object[][] newData= new Object[history.size()][];



		int i = 0;
		for(VCSLogEntryModel historyLog: history) {
			Object[] items = new Object[4];
			items[0] = historyLog.hasAbbreviatedCommitId() ? historyLog.abbreviated_commit_hash : historyLog.revision;
			// Column 0 prefers the abbreviated hash over the revision; column 1 turns author X
			// with email Y into X <Y>.
			items[1] = historyLog.hasAutherEmail()? String.format("%s <%s>", historyLog.author, historyLog.author_email) :  historyLog.author;
			items[2] = historyLog.getDate();
			items[3] = historyLog.message;
			newData[i++] = items;
		}
		this.data = newData;
		this._history = history;
	}

	@Override
	public void getHistory(VcsInfo vcsInfo, NamespaceNode node, VcsResource vcsResource) {
		if(this._requestHistoryInProgress == true) {
			return;
		}
		this._requestHistoryInProgress = true;
		// node is not passed on; only vcsInfo and vcsResource reach the helper.
		VcsHelper.getResourceHistory(vcsInfo, vcsResource, new SwingSynchronizationCallback<Object>() {

			@SuppressWarnings("unchecked")
			@Override
			public void swingCompleted(Object history) {
				VcsHistoryTableModel.this.setData((List<VCSLogEntryModel>)history);
				VcsHistoryTableModel.this.fireTableDataChanged();
				_requestHistoryInProgress = false;
			}

			@Override
			public void swingFailed(Throwable throwable) {
				VcsHistoryTableModel.this._requestHistoryInProgress = false;
				VcsHelper.showErrorMessage("Failed to get history", "History", throwable);
			}
		});
		
	}

	@Override
	public void getHistory(VcsInfo vcsInfo) {
		
	}
}
