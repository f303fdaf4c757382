package com.telrator.ui.modeler.view.definition.base;

import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.common.treetable2.AbstractTreeTableModel;
import com.telrator.ui.common.treetable2.TreeTableModel;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.tree.TreeNode;

/**
 * The tree table model of a definition view: the name column shows the tree; the type column,
 * and the native type column when asked for, show the type of each node.
 */
public abstract class DefinitionModel extends AbstractTreeTableModel {

    public static final int COL_NAME = 0;
    public static final int COL_TYPE = 1;
    public static final int COL_NATIVE_TYPE = 2;

    protected boolean editable;
    protected boolean showNativeTypes;
    protected boolean sorted;
    protected boolean rootEditable;
    protected DiscoveryFilter discoveryFilter;

    public DefinitionModel(TreeNode root, boolean editable, boolean showNativeTypes, boolean sorted,
                           boolean rootEditable, DiscoveryFilter discoveryFilter) {
        super(root);
        this.editable = editable;
        this.showNativeTypes = showNativeTypes;
        this.sorted = sorted;
        this.rootEditable = rootEditable;
        this.discoveryFilter = discoveryFilter;
        // The filter reaches the root only when the root is a DefinitionNode.
        if (root instanceof DefinitionNode) {
            ((DefinitionNode) root).setDiscoveryFilter(discoveryFilter);
        }
    }

    public boolean isEditable() {
        return editable;
    }

    /** @return whether the direct children of the root may be changed */
    public boolean isRootEditable() {
        // The root needs both flags; a model that is not editable never has an editable root.
        return editable && rootEditable;
    }

    public boolean isSorted() {
        return sorted;
    }

    public int getColumnCount() {
        // Column 2 (native type) exists only when native types are asked for.
        return showNativeTypes ? 3 : 2;
    }

    public String getColumnName(int column) {
        switch (column) {
        case COL_NAME:
            return Utility.getResourceString("modeler.view.parameter.column.name");
        case COL_TYPE:
            return Utility.getResourceString("modeler.view.parameter.column.type");
        default:
            // Any column past the type column is named as the native type column.
            return Utility.getResourceString("modeler.view.parameter.column.nativeType");
        }
    }

    @Override
    public Class getColumnClass(int column) {
        return column == COL_NAME ? TreeTableModel.class : String.class;
    }

    public Object getValueAt(Object node, int column) {
        if (!(node instanceof DefinitionNode)) {
            // A node that is not a DefinitionNode shows nothing in any column.
            return null;
        }
        DefinitionNode defNode = (DefinitionNode) node;
        switch (column) {
        case COL_NAME:
            return defNode;
        case COL_TYPE:
            return defNode.hasType() ? defNode.getTypeDisplayName() : null;
        default:
            return defNode.hasNativeType() ? defNode.getNativeTypeDisplayName() : null;
        }
    }

    @Override
    public boolean isCellEditable(Object node, int column) {
        // Only names can be edited in place. Rows under the root are not checked against
        // isRootEditable here.
        return editable && column == COL_NAME;
    }
}
