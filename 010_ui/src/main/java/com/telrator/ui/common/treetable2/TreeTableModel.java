package com.telrator.ui.common.treetable2;

import javax.swing.tree.TreeModel;

/**
 * A tree model whose nodes have values in columns. The column whose class is TreeTableModel.class
 * shows the tree itself.
 */
public interface TreeTableModel extends TreeModel {

    int getColumnCount();

    String getColumnName(int column);

    /**
     * CsTreeTable draws the column whose class is TreeTableModel.class as the tree.
     */
    Class getColumnClass(int column);

    Object getValueAt(Object node, int column);

    boolean isCellEditable(Object node, int column);

    void setValueAt(Object value, Object node, int column);
}
