/*
 * Combines a tree model with a PivotRowModel as one outline model, keeping the row model so
 * PivotOutline can reach its column methods.
 */
package com.telrator.ui.common.utility;

import javax.swing.tree.TreeModel;

import org.netbeans.swing.outline.DefaultOutlineModel;

/**
 * An outline model that supports pivot tables.
 * @see PivotOutline
 */
public class PivotOutlineModel extends DefaultOutlineModel {

	/**
	 * The same object given to the superclass, kept with its own type.
	 */
	private PivotRowModel rowModel;

	public PivotOutlineModel(TreeModel treeModel, PivotRowModel rowModel, boolean largeModel, String nodesColumnLabel) {
		super(treeModel, rowModel, largeModel, nodesColumnLabel);
		rowModel.updateTreeModel(this, getTreePathSupport());
		this.rowModel = rowModel;
	}

	public PivotRowModel getPivotRowModel() {
		return rowModel;
	}
}
