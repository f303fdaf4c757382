package com.telrator.ui.common.treetable2;

import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.selection.SelectionOwner;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * A table whose first tree column shows the nodes of a TreeTableModel as a tree; the other columns
 * show the node values. Selected rows become the selection of the table's highlight manager (one
 * node, or a MultipleSelection).
 */
public class CsTreeTable extends JTable implements SelectionOwner {

    /**
     * The tree maps table rows to nodes and draws the tree column; its visible rows are the table
     * rows.
     */
    private final TreeTableCellRenderer tree = new TreeTableCellRenderer();
    /**
     * Named by the runtime class, so a subclass's manager carries the subclass name.
     */
    private final SelectionManager highlightManager = new SelectionManager(getClass().getName());
    private TreeTableModel treeTableModel;
    private boolean editable = true;

    public CsTreeTable() {
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        // Tree rows must match table rows in height, or the painted tree drifts from the cells;
        // setRowHeight keeps them in step afterwards.
        tree.setRowHeight(getRowHeight());
        setDefaultRenderer(TreeTableModel.class, tree);
        setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor());
        setShowGrid(false);
        setIntercellSpacing(new Dimension(0, 0));
        getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Only the final change of an adjusting run is passed on, so selectMultipleNodes
                // publishes one highlight, not one per row.
                if (!e.getValueIsAdjusting()) {
                    selectionToHighlight();
                }
            }
        });
    }

    public CsTreeTable(TreeTableModel model) {
        this();
        setModel(model);
    }

    /**
     * Order matters: the adapter's constructor registers with treeTableModel, and its row count is
     * the tree's, so both must have the model before the table does.
     */
    public void setModel(TreeTableModel model) {
        treeTableModel = model;
        tree.setModel(model);
        super.setModel(new TreeTableModelAdapter());
    }

    public TreeTableModel getTreeTableModel() {
        return treeTableModel;
    }

    /** @return the tree that draws and edits the tree column */
    public JTree getEditorTree() {
        return tree;
    }

    public SelectionManager getHighlightManager() {
        return highlightManager;
    }

    /**
     * Only repaints when another owner takes the selection; this table never vetoes.
     */
    public void selectionChanging(SelectionEvent event) throws SelectionChangeVetoException {
        if (event.getNewOwner() != this) {
            repaint();
        }
    }

    /**
     * No rows clears the highlight with null; one row gives its node; several give a
     * MultipleSelection in ascending row order.
     */
    private void selectionToHighlight() {
        int[] rows = getSelectedRows();
        if (rows.length == 0) {
            highlightManager.setSelection(this, null);
        } else if (rows.length == 1) {
            highlightManager.setSelection(this, nodeForRow(rows[0]));
        } else {
            List<Object> nodes = new ArrayList<Object>();
            for (int row : rows) {
                nodes.add(nodeForRow(row));
            }
            highlightManager.setSelection(this, new MultipleSelection(nodes));
        }
    }

    /** @return the node shown in the row, or null for a row outside the tree */
    public Object nodeForRow(int row) {
        // A negative row, e.g. -1 for no selection, maps to null without asking the tree.
        TreePath path = row < 0 ? null : tree.getPathForRow(row);
        return path == null ? null : path.getLastPathComponent();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // setEditable(false) turns off editing of every column, the tree column included.
        return editable && super.isCellEditable(row, column);
    }

    public void setTreeCellRenderer(TreeCellRenderer renderer) {
        tree.setCellRenderer(renderer);
    }

    /** Names in the tree column are edited in the table's cell with this editor (see TreeTableCellEditor). */
    public void setTreeCellEditor(TreeCellEditor editor) {
        tree.setCellEditor(editor);
        // The cast holds only while the constructor's TreeTableCellEditor stays the default editor
        // for TreeTableModel.class. Listening lets a name edit the tree editor ends also stop or
        // cancel the table's edit.
        editor.addCellEditorListener((TreeTableCellEditor) getDefaultEditor(TreeTableModel.class));
    }

    public void setTreeRootVisible(boolean visible) {
        tree.setRootVisible(visible);
    }

    public void setTreeShowsRootHandles(boolean shows) {
        tree.setShowsRootHandles(shows);
    }

    public void setTreeExpandsSelectedPaths(boolean expands) {
        tree.setExpandsSelectedPaths(expands);
    }

    public void expandTreePath(TreePath path) {
        tree.expandPath(path);
    }

    public void collapseTreePath(TreePath path) {
        tree.collapsePath(path);
    }

    /** Selects the rows of all nodes of the selection that are tree nodes. */
    public void selectMultipleNodes(MultipleSelection selection) {
        ListSelectionModel rows = getSelectionModel();
        rows.setValueIsAdjusting(true);
        rows.clearSelection();
        for (Object selected : selection.getSelections()) {
            if (selected instanceof CsNode) {
                TreePath path = ((CsNode) selected).getPathToRoot();
                // Expanding the ancestors first gives a collapsed node a row; a node still without
                // one (-1) is skipped.
                tree.makeVisible(path);
                int row = tree.getRowForPath(path);
                if (row >= 0) {
                    rows.addSelectionInterval(row, row);
                }
            }
        }
        rows.setValueIsAdjusting(false);
    }

    /**
     * The expanded paths, by the names of their nodes, so that they can be expanded again in a new
     * model with new nodes of the same names (see setTreeState).
     */
    public Object getTreeState() {
        // Each entry lists node names from the root down, e.g. [root, A, B] for an expanded node B
        // under A.
        List<List<String>> state = new ArrayList<List<String>>();
        for (int row = 0; row < tree.getRowCount(); row++) {
            TreePath path = tree.getPathForRow(row);
            // Only shown rows are scanned, so expanded nodes under a collapsed ancestor are not
            // recorded.
            if (path != null && tree.isExpanded(path)) {
                List<String> names = new ArrayList<String>();
                for (Object node : path.getPath()) {
                    names.add(String.valueOf(node));
                }
                state.add(names);
            }
        }
        return state;
    }

    public void setTreeState(Object treeState) {
        if (!(treeState instanceof List) || treeTableModel == null) {
            return;
        }
        for (Object entry : (List<?>) treeState) {
            // Each entry must be a List of names as getTreeState makes them.
            List<?> names = (List<?>) entry;
            Object node = treeTableModel.getRoot();
            // An entry whose first name is not the current root's, e.g. one saved under another
            // root, is skipped.
            if (node == null || names.isEmpty() || !String.valueOf(node).equals(names.get(0))) {
                continue;
            }
            TreePath path = new TreePath(node);
            // Walks down one name at a time; the first child with the name wins, and a name no
            // child has makes path null and drops the entry.
            for (int i = 1; i < names.size() && path != null; i++) {
                Object match = null;
                for (int c = 0; c < treeTableModel.getChildCount(node); c++) {
                    Object child = treeTableModel.getChild(node, c);
                    if (String.valueOf(child).equals(names.get(i))) {
                        match = child;
                        break;
                    }
                }
                node = match;
                path = match == null ? null : path.pathByAddingChild(match);
            }
            if (path != null) {
                tree.expandPath(path);
            }
        }
    }

    public void selectTreeNode(CsNode node) {
        TreePath path = node.getPathToRoot();
        tree.makeVisible(path);
        int row = tree.getRowForPath(path);
        if (row >= 0) {
            getSelectionModel().setSelectionInterval(row, row);
            // Column 0 with spacing included is enough to scroll the row into view.
            scrollRectToVisible(getCellRect(row, 0, true));
        }
    }

    /** Selects the node and starts editing its name in the tree column. */
    public void selectAndEditTreeNode(CsNode node) {
        selectTreeNode(node);
        // -1 means the node has no shown row, and no edit starts.
        int row = tree.getRowForPath(node.getPathToRoot());
        if (row >= 0 && editCellAt(row, getTreeColumn())) {
            ((Container) getEditorComponent()).getComponent(0).requestFocus();
        }
    }

    /**
     * Falls back to column 0 when no column's class is TreeTableModel.class.
     */
    private int getTreeColumn() {
        for (int i = 0; i < getColumnCount(); i++) {
            if (getColumnClass(i) == TreeTableModel.class) {
                return i;
            }
        }
        return 0;
    }

    public void stopEditing() {
        // The tree's own edit is stopped before the table's; stopping commits the edited value
        // instead of dropping it.
        if (tree.isEditing()) {
            tree.stopEditing();
        }
        if (isEditing()) {
            getCellEditor().stopCellEditing();
        }
    }

    /** Lays the tree out again after its nodes changed. */
    public void updateTree() {
        // Both steps are needed: the tree recomputes its rows, then the table reads row count and
        // values from them again.
        tree.treeDidChange();
        ((AbstractTableModel) getModel()).fireTableDataChanged();
    }

    @Override
    public void setRowHeight(int rowHeight) {
        super.setRowHeight(rowHeight);
        // tree is still null while JTable's constructor sets its default row height, before this
        // class's fields are initialized.
        if (tree != null && tree.getRowHeight() != rowHeight) {
            tree.setRowHeight(rowHeight);
        }
    }

    /** The tree drawn one row at a time as the renderer of the tree column. */
    private class TreeTableCellRenderer extends JTree implements TableCellRenderer {
        /**
         * The row being painted, set by getTableCellRendererComponent just before the table paints
         * this cell.
         */
        private int visibleRow;
        /**
         * Paths of the selected rows, kept across an expand or collapse because row numbers shift.
         */
        private final List<TreePath> selectedPaths = new ArrayList<TreePath>();

        TreeTableCellRenderer() {
            setSelectionModel(new DefaultTreeSelectionModel() {
                {
                    // rows are selected through the table
                    CsTreeTable.this.setSelectionModel(listSelectionModel);
                    // Multiple intervals let the table select several rows, e.g. through
                    // selectMultipleNodes.
                    listSelectionModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
                }

                @Override
                public void resetRowSelection() {
                    // the table keeps the row selection; the tree paths do not reset it
                }
            });
            addTreeExpansionListener(new TreeExpansionListener() {
                // Rows shift on expand or collapse, so the table reloads and selects again.
                public void treeExpanded(TreeExpansionEvent event) { rowsChanged(); }
                public void treeCollapsed(TreeExpansionEvent event) { rowsChanged(); }
            });
            addTreeWillExpandListener(new TreeWillExpandListener() {
                // Saved before the change, while the selected rows still point at the old nodes.
                public void treeWillExpand(TreeExpansionEvent event) { saveSelectedPaths(); }
                public void treeWillCollapse(TreeExpansionEvent event) { saveSelectedPaths(); }
            });
        }

        private void saveSelectedPaths() {
            selectedPaths.clear();
            for (int row : CsTreeTable.this.getSelectedRows()) {
                selectedPaths.add(getPathForRow(row));
            }
        }

        /** The rows change, and the nodes selected before, where still shown, are selected again in their new rows. */
        private void rowsChanged() {
            if (CsTreeTable.this.getModel() instanceof AbstractTableModel) {
                ((AbstractTableModel) CsTreeTable.this.getModel()).fireTableDataChanged();
                // A path now under a collapsed node has row -1 and is dropped.
                for (TreePath path : selectedPaths) {
                    int row = getRowForPath(path);
                    if (row >= 0) {
                        CsTreeTable.this.getSelectionModel().addSelectionInterval(row, row);
                    }
                }
            }
        }

        @Override
        public void setBounds(int x, int y, int w, int h) {
            // The tree is as tall as the whole table and starts at y 0, so each row sits at its
            // own offset; paint shifts it into the cell.
            super.setBounds(x, 0, w, CsTreeTable.this.getHeight());
        }

        @Override
        public void paint(Graphics g) {
            // Shifts up by the rows above, e.g. row 3 at height 20 paints from y -60, so only row
            // 3 lands in the cell.
            g.translate(0, -visibleRow * getRowHeight());
            super.paint(g);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                       boolean hasFocus, int row, int column) {
            // Follows the table's selection so the tree cell matches the other cells of its row.
            setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
            visibleRow = row;
            return this;
        }
    }

    /**
     * Passes clicks in the tree column to the tree (expanding, collapsing); a name is edited in the cell with the
     * tree's cell editor (as it says, e.g. on a triple click), and the name it ends with is the value the table sets
     * in the model.
     */
    private class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor, CellEditorListener {
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            // Edits with the tree's own cell editor; isCellEditable allows editing only when the
            // tree has one.
            Object node = nodeForRow(row);
            return tree.getCellEditor().getTreeCellEditorComponent(tree, node, true, tree.isExpanded(row),
                treeTableModel.isLeaf(node), row);
        }

        public Object getCellEditorValue() {
            return tree.getCellEditor().getCellEditorValue();
        }

        public void editingStopped(ChangeEvent e) {
            fireEditingStopped();
        }

        public void editingCanceled(ChangeEvent e) {
            fireEditingCanceled();
        }

        @Override
        public boolean isCellEditable(EventObject e) {
            if (e instanceof MouseEvent) {
                MouseEvent me = (MouseEvent) e;
                int column = getTreeColumn();
                // Row 0 gives the column's x offset; y passes through unchanged because the tree
                // is as tall as the table.
                Rectangle cell = getCellRect(0, column, true);
                MouseEvent forwarded = new MouseEvent(tree, me.getID(), me.getWhen(), me.getModifiersEx(),
                    me.getX() - cell.x, me.getY(), me.getClickCount(), me.isPopupTrigger(), me.getButton());
                // Every mouse event in the tree column reaches the tree, so handles expand and
                // collapse even when no edit starts.
                tree.dispatchEvent(forwarded);
                // The tree's editor decides on the forwarded event, e.g. by its click count.
                return tree.getCellEditor() != null && tree.getCellEditor().isCellEditable(forwarded);
            }
            // A null event comes from editCellAt without an event, allowed only when the tree has
            // an editor; other events start no edit.
            return e == null && tree.getCellEditor() != null;
        }
    }

    /** Shows the visible rows of the tree as table rows. */
    private class TreeTableModelAdapter extends AbstractTableModel implements TreeModelListener {
        TreeTableModelAdapter() {
            // Every tree model event reloads the whole table, which also clears its row selection.
            treeTableModel.addTreeModelListener(this);
        }

        public int getRowCount() {
            // Only the tree's visible rows are table rows, so children of a collapsed node have
            // none.
            return tree.getRowCount();
        }

        public int getColumnCount() {
            return treeTableModel.getColumnCount();
        }

        @Override
        public String getColumnName(int column) {
            return treeTableModel.getColumnName(column);
        }

        @Override
        public Class getColumnClass(int column) {
            return treeTableModel.getColumnClass(column);
        }

        public Object getValueAt(int row, int column) {
            Object node = nodeForRow(row);
            return node == null ? null : treeTableModel.getValueAt(node, column);
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            Object node = nodeForRow(row);
            return node != null && treeTableModel.isCellEditable(node, column);
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            Object node = nodeForRow(row);
            if (node != null) {
                treeTableModel.setValueAt(value, node, column);
            }
        }

        public void treeNodesChanged(TreeModelEvent e) { fireTableDataChanged(); }
        public void treeNodesInserted(TreeModelEvent e) { fireTableDataChanged(); }
        public void treeNodesRemoved(TreeModelEvent e) { fireTableDataChanged(); }
        public void treeStructureChanged(TreeModelEvent e) { fireTableDataChanged(); }
    }
}
