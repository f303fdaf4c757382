/*
 * Shows the resources checked out in a VCS instance as a sortable table whose first column is a
 * checkbox, backed by VcsCheckinTableModel. The constructor loads the rows with every box checked,
 * and refresh re-queries the VCS status and reloads while keeping the user's unchecked boxes
 * unchecked. Because the row sorter reorders the view, each path from a selected or rendered row
 * to the model converts the view index first. Edits to the checkbox column make the ActionManager
 * update the actions for this panel's context.
 */
package com.telrator.ui.modeler.VCS.Checkin;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.VCS.Model.VcsChangeData;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.VCS.VcsTablePanel;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.Color;
import java.awt.Component;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

public class VcsCheckinTable extends VcsTablePanel {

    private static final Logger logger = Logger.getLogger(VcsCheckinTable.class);

    private VcsCheckinTableModel tableModel = new VcsCheckinTableModel();

    public VcsCheckinTable(VcsInfo vcsInfo, JPopupMenu popupMenu, CsViewActionContext csViewActionContext, SelectionManager highlightManager) {
        super(vcsInfo, popupMenu, csViewActionContext, highlightManager);

        // Passing false marks every row checked, since there is no earlier unchecked state to
        // keep.
        tableModel.setData(VcsHelper.getAllVcsCheckedOutResources(vcsInfo), false);

        table.setModel(tableModel);
        // This renderer only serves columns whose model class is String; getColumnClass takes the
        // class from row 0, so an empty model reports Object and the default renderer is used
        // instead.
        table.setDefaultRenderer(String.class, new CustomTableCellRenderer());
        // Sorting means view row indexes can differ from model indexes; the renderer,
        // getSelectedResources and getSelectedResource convert them before reaching the
        // model.
        table.setAutoCreateRowSorter(true);
        adjustColumnWidth(table);

        // setValueAt fires a single-cell update, so a checkbox toggle arrives with column 0 and
        // refreshes action states; events covering all columns report a different column and are
        // ignored here.
        tableModel.addTableModelListener(new TableModelListener() {
            @Override
            public void tableChanged(TableModelEvent e) {
                if (e.getColumn() == 0)
                    triggerActionStateUpdate();
            }
        });
    }

    protected void initLayout() {
        super.initLayout();
    }

    protected void initTable() {
        super.initTable();
    }

    private void adjustColumnWidth(JTable table) {
        // Reordering is off so a view column index equals the model column index, which the
        // renderer relies on when it branches on columns 1 and 3.
        table.getTableHeader().setReorderingAllowed(false);

        table.getColumnModel().getColumn(0).setMinWidth(50);
        table.getColumnModel().getColumn(0).setMaxWidth(50);
        table.getColumnModel().getColumn(0).setResizable(false);
        table.getColumnModel().getColumn(1).setMinWidth(200);
        table.getColumnModel().getColumn(1).setMaxWidth(400);
        table.getColumnModel().getColumn(2).setMinWidth(200);
        table.getColumnModel().getColumn(2).setMaxWidth(400);
        table.getColumnModel().getColumn(3).setPreferredWidth(400);
        table.getColumnModel().getColumn(4).setMinWidth(200);
        table.getColumnModel().getColumn(4).setMaxWidth(400);
    }

    public void triggerActionStateUpdate() {
        ActionManager.getActionManager().updateActions(actionContext);
    }

    /* Returns the number of rows in the VCS change table */
    public int getRowCount() {
        return tableModel.getRowCount();
    }

    public List<VcsChangeData> getAllCheckedResources() {
        return tableModel.getCheckedRows();
    }


    /**
     * Each selected view row is converted to its model row first; with sorting on, view row 0 may
     * be model row 3, and looking up view indices would return the wrong resources.
     */
    public VcsChangeData[] getSelectedResources() {

        int[] rows = table.getSelectedRows();
        for (int i = 0; i < rows.length; i++)
            rows[i] = table.convertRowIndexToModel(rows[i]);

        return (VcsChangeData[])getRowData(rows);
    }


    /**
     * Expects model row indices. The array is created as VcsChangeData[], which is why the cast in
     * getSelectedResources succeeds despite the Object[] return type.
     */
    public Object[] getRowData(int[] rows) {

        VcsChangeData[] resources = new VcsChangeData[rows.length];

        for (int i = 0; i < rows.length; i++)
            resources[i] = tableModel.getRowResource(rows[i]);

        return resources;
    }

    public VcsChangeData getSelectedResource() {

        // getSelectedRow returns -1 when nothing is selected, which maps to null here.
        int row = table.getSelectedRow();
        if(row < 0)
            return null;

        return tableModel.getRowResource(table.convertRowIndexToModel(row));
    }

    // Check every row of data
    public void checkAll() {
        tableModel.setCheckColumnForAllRows(true);
    }

    // Uncheck every row of data
    public void checkNone() {
        tableModel.setCheckColumnForAllRows(false);
    }

    /**
     * Runs the synchronous status update before reading the checked-out resources, then reloads
     * with refresh true. setData fires no event itself, hence the explicit fireTableDataChanged.
     * An exception is only logged at info level.
     */
    public void refresh() {
        try {
            VcsHelper.GetVcsStatusForAllResourcesSynchronously(vcsInfo);
            tableModel.setData(VcsHelper.getAllVcsCheckedOutResources(vcsInfo), true);
            tableModel.fireTableDataChanged();
        } catch (Exception e) {
            logger.info("refresh", e);
        }
    }

    /**
     * One renderer instance serves all String cells, and DefaultTableCellRenderer.setForeground
     * stores the colour for later unselected cells, so each branch sets its own foreground and the
     * icon is cleared first to keep a Name cell's colour or icon from leaking into other cells.
     */
    class CustomTableCellRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            JLabel thisLabel = null;
            try {
                thisLabel = (JLabel) cell;
                if (thisLabel != null) {
                    thisLabel.setToolTipText(value.toString());
                    thisLabel.setIcon(null);

                    if (column == 1) {
                        VcsChangeData vcsChangeData = ((VcsCheckinTableModel) table.getModel()).getRowChangeData(table.convertRowIndexToModel(row));

                        // Selected cells keep the table's selection colour; the change-type colour
                        // applies only to unselected rows.
                        if (!isSelected)
                            thisLabel.setForeground(vcsChangeData.getChangeTypeColor());

                        thisLabel.setIcon(vcsChangeData.getChangeTypeIcon());
                    } else if (column == 3) {

                        thisLabel.setForeground(Color.BLACK);
                        String strLabel, strToolTip;
                        VcsChangeData changeData = ((VcsCheckinTableModel) table.getModel()).getRowChangeData(table.convertRowIndexToModel(row));
                        if(changeData != null) {
                            // A moved resource with model data shows its current path plus its old
                            // path in gray, with a Before/After tooltip; any other change shows
                            // only the path.
                            if (changeData.getModel() != null && changeData.getChangeType() == VcsChangeData.VcsChangeType.Moved) {
                                strLabel = "<html><font color=\"black\">" + changeData.getPath()
                                            + "</font><font color=\"gray\"> (previously: " + changeData.getModel().beforePath + ") </font></html>";
                                strToolTip = "<html><b>Before:</b> " + changeData.getModel().beforePath + "<BR><B>After:</b> " + changeData.getPath() + "<html>";
                            } else {
                                strLabel = changeData.getPath();
                                strToolTip = changeData.getPath();
                            }
                            thisLabel.setText(strLabel);
                            thisLabel.setToolTipText(strToolTip);
                        } 

                        // A blank location is shown as "/"; when the row has no change data, the
                        // superclass text taken from the cell value is what gets tested.
                        if (thisLabel.getText().trim().isEmpty()) {
                            thisLabel.setText("/");
                            thisLabel.setToolTipText("/");
                        }
                    } else
                        thisLabel.setForeground(Color.BLACK);

                }
            } catch (Exception e) {
                // Any exception leaves the label as formatted so far and puts the exception text
                // in its tooltip.
                if (thisLabel != null)
                    thisLabel.setToolTipText(e.toString());
            }
            return thisLabel;
        }
    }

}
