/*
 * Panel showing one resource's VCS history in a sortable, read-only table. The constructor creates
 * a VcsHistoryTableModel, starts its asynchronous load, then installs tooltip and date renderers,
 * enables row sorting and fixes the column widths; rows appear when the load's callback fires its
 * data change. Because sorting is on, every lookup from a selected or rendered view row goes
 * through convertRowIndexToModel before the model is asked for its entry.
 */
package com.telrator.ui.modeler.VCS.History;

import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.VCS.Model.VcsResourceInfo;
import com.telrator.ui.modeler.VCS.REST.Model.VCSLogEntryModel;
import com.telrator.ui.modeler.VCS.VcsTablePanel;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.VcsResource;

import java.awt.Component;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class VcsHistoryTable extends VcsTablePanel {

    private VcsHistoryTableModel tableModel;
	private VcsResource vcsResource;
	private VcsResourceInfo resourceInfo;
	private NamespaceNode node;

	public VcsHistoryTable(NamespaceNode node, VcsInfo vcsInfo, VcsResource vcsResource, JPopupMenu popupMenu, CsViewActionContext actionContext,
			SelectionManager selectionManager) {
		super(vcsInfo, popupMenu, actionContext, selectionManager);
		this.vcsResource = vcsResource;
		if(node != null) {
			this.node = node;
			// resourceInfo stays null when no node is given, which makes getResource return null.
			resourceInfo = node.getResource().GetVcsResourceInfo();
		}
		this.tableModel = new VcsHistoryTableModel();
		// The request starts before the model is attached; the table still picks up the result
		// through the model's data-change event once setModel has run.
		this.tableModel.getHistory(vcsInfo,node, vcsResource);

		// These renderers apply only where the model reports String or Date for a column, which it
		// decides from the row-0 value.
		this.table.setDefaultRenderer(String.class, new CustomTableCellRenderer());
		this.table.setDefaultRenderer(Date.class, new DateTableCellRenderer());
		this.table.setAutoCreateRowSorter(true);
		this.table.setModel(this.tableModel);
		adjustColumnWidth(this.table);

	}

	@Override
	protected void initLayout() {
		super.initLayout();
	}

	@Override
	protected void initTable() {
		super.initTable();;
		this.table.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	public void adjustColumnWidth(JTable table ) {
		// Reordering is turned off so that view column 2 stays the date column that
		// DateTableCellRenderer tests for.
		table.getTableHeader().setReorderingAllowed(false);
		// The column model has four columns as soon as setModel runs, because the model's column
		// count is fixed, so these lookups also work on an empty table.
		table.getColumnModel().getColumn(0).setMinWidth(150);
		table.getColumnModel().getColumn(0).setMaxWidth(200);
		table.getColumnModel().getColumn(1).setMinWidth(200);
		table.getColumnModel().getColumn(1).setMaxWidth(400);
		table.getColumnModel().getColumn(2).setMinWidth(200);
		table.getColumnModel().getColumn(2).setMaxWidth(400);
		table.getColumnModel().getColumn(3).setPreferredWidth(400);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
	}

	public NamespaceNode getNode() {
		return this.node;
	}

	public void refresh() {
		this.tableModel.getHistory(this.vcsInfo,this.node, this.vcsResource);
	}

	public Object[] getSelectedRows() {
		int[] selectedIndices = this.table.getSelectedRows();
		Object[] selectedRecords = getRowData(selectedIndices);
		return selectedRecords;
	}

	@Override
	public Object[] getRowData(int[] selectedIndices) {
		Object[] selectedRecords = new Object[selectedIndices.length];

		for(int i = 0; i < selectedIndices.length ; i++) {
			// The view index is mapped through the sorter; each result is the VCSLogEntryModel at
			// that model row, or null if it is out of range.
			int row = this.table.convertRowIndexToModel(selectedIndices[i]);
			selectedRecords[i] = this.tableModel.getRowEntry(row);
		}
		
		return selectedRecords;
	}

	public NSResource getResource() {
		if(resourceInfo == null) {
			return null;
		}
		return resourceInfo.getAttachedResource();
	}
	
	
    class CustomTableCellRenderer extends DefaultTableCellRenderer {

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JLabel cellLabel = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            if(cellLabel != null && value != null && !value.toString().trim().isEmpty()){
            	cellLabel.setToolTipText(value.toString());
            }
            return cellLabel;
        }
    }

    class DateTableCellRenderer extends DefaultTableCellRenderer {

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JLabel cellLabel = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            if(cellLabel != null && (column == 2)){
            	if(value!=null){
            		// A non-null value means the row exists; it is mapped to the model row, and
            		// that entry's display text replaces the default while the raw value stays as
            		// the tooltip.
            		VCSLogEntryModel logModel  =(VCSLogEntryModel) VcsHistoryTable.this.tableModel.getRowEntry(table.convertRowIndexToModel(row));
                    String displayValue = logModel.getDateDisplayValue();
                    cellLabel.setText(displayValue);
                    cellLabel.setToolTipText(value.toString());
            	}
            }
            return cellLabel;
        }
    }
}
