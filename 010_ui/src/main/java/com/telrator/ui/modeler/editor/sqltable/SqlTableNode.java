/*
 * Tree node for an SQL table resource that adds three actions to those of the generic table node.
 * It blocks delete, move, cut, rename and copy while the resource's non-design attributes carry an
 * RBS filter procedure. Each may* check first asks the parent class and then isRBSAssigned, so
 * both must allow the action.
 */
package com.telrator.ui.modeler.editor.sqltable;

import com.telrator.common.repository.AttributeConstants;
import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSSqlTable;

import java.util.ArrayList;
import java.util.List;

public class SqlTableNode extends TableNode
	implements Closable, Copiable, Cuttable, Deletable, Movable, Openable,
	           PasteHandler, Renamable, MenuProvider
{
	public SqlTableNode(final NSSqlTable res)
	{
		super(res);
	}

	public NSSqlTable getSqlTable()
	{
		return (NSSqlTable) getResource();
	}

	/**
	 * @return  a list of resource type specific custom actions.
	 */
	@Override
	public List<String> getCustomActions()
	{
		// The parent may return null; a new list is then created so the three actions below are
		// still offered.
		List<String> actionList = super.getCustomActions();
		if (actionList == null)
		{
			actionList = new ArrayList<String>();
		}

		// For all SQL Views:
		actionList.add("modeler.action.publishView");
		actionList.add("modeler.action.executeSqlTable");
		actionList.add("modeler.action.showRelationships");

		return actionList;
	}

	/**
	 * True only when non-design attributes exist and hold a non-null value under the RBS filter
	 * procedure key; a null attribute map counts as unassigned.
	 */
	private boolean isRBSAssigned()
	{
    	// If RBS filter procedure is assigned to this sql table, then
		// it cannot be copied or cut.
		if (getResource().getWResource().getNonDesignAttributes() == null)
		{
			return false;
		}

		return getResource().getWResource().getNonDesignAttributes().get(AttributeConstants.RBS_FILTER_PROC.getName()) != null;
	}

	@Override
	public boolean mayDelete()
	{
		return super.mayDelete() && ! isRBSAssigned();
	}

	@Override
	public boolean mayMove()
	{
		return super.mayMove() && ! isRBSAssigned();
	}

	@Override
	public boolean mayCut()
	{
		return super.mayCut() && ! isRBSAssigned();
	}

	@Override
	public boolean mayRename()
	{
		return super.mayRename() && ! isRBSAssigned();
	}

	@Override
	public boolean mayCopy()
	{
		return super.mayCopy() && ! isRBSAssigned();
	}
}
