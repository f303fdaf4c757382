/*
 * Passes a tree model, a row model, a large-model flag and a node-column label straight to
 * DefaultOutlineModel's constructor, adding no behavior of its own.
 */
package com.telrator.ui.discovery;

import javax.swing.tree.TreeModel;

import org.netbeans.swing.outline.DefaultOutlineModel;
import org.netbeans.swing.outline.RowModel;

public class TaskOutlineModel
		extends DefaultOutlineModel
{

	protected TaskOutlineModel (TreeModel treeModel, RowModel rowModel, boolean largeModel, String nodesColumnLabel)
	{
		super(treeModel, rowModel, largeModel, nodesColumnLabel);
	}

}
