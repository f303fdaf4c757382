/*
 * Highlight-driven action bound to a DbTree's highlight manager, falling back to the main tree
 * from the database trees panel when no tree is given. doit does nothing, and shouldBeEnabled
 * reads the subject and always returns true.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class VcsGoToSourceAction extends CsHighlightAction implements IVcsAction
{

	public static final String KEY = "studio.action.vcs.GoToSource";

	/**
	 * The same tree whose highlight manager the action listens to, after the null fallback.
	 */
	DbTree _tree;

	public VcsGoToSourceAction(final DbTree tree)
	{
		super(Utility.getResourceBundle(), KEY, tree==null ? Utility.getDbTreesPanel().getDbTree().getHighlightManager() : tree.getHighlightManager());
		_tree = tree==null ? Utility.getDbTreesPanel().getDbTree() : tree;
	}


	@Override
	protected void doit(@NotNull CsActionState state)
	{
	}


	@Override
	protected boolean shouldBeEnabled()
	{
		// The subject is read and discarded; enabling does not depend on it.
		getSubject();
		return true;
	}

}
