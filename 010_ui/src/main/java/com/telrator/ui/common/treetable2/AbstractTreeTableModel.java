package com.telrator.ui.common.treetable2;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * A tree table model over a tree of TreeNodes. Only the tree column is editable unless a subclass
 * says otherwise; it is edited in the tree.
 */
public abstract class AbstractTreeTableModel extends DefaultTreeModel implements TreeTableModel {

    public AbstractTreeTableModel(TreeNode root) {
        super(root);
    }

    public Class getColumnClass(int column) {
        return Object.class;
    }

    /**
     * Every column is Object.class by default, so no cell is editable until a subclass returns
     * TreeTableModel.class for its tree column.
     */
    public boolean isCellEditable(Object node, int column) {
        return getColumnClass(column) == TreeTableModel.class;
    }

    public void setValueAt(Object value, Object node, int column) {
    }
}
