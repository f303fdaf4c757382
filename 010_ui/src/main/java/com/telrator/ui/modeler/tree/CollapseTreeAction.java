/*
 * Tree action that collapses the whole subtree under the selected namespace node. It is enabled
 * only for a single NamespaceNode that is neither a DesktopNode nor a SQLScriptProcNode. doit
 * shows a wait cursor on the trees panel while collapseNodeAll runs, then restores the default
 * cursor.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.modeler.editor.script.SQLScriptProcNode;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Cursor;

import org.jetbrains.annotations.NotNull;

public class CollapseTreeAction
extends CsHighlightAction
{
	public final static String KEY = "modeler.action.collapseTree";

	public CollapseTreeAction(DbTree tree)
	{
		// The tree is used only to supply its highlight manager; no reference to it is kept.
		super(Utility.getResourceBundle(), KEY, tree.getHighlightManager());
	}

	@Override
	public void doit(@NotNull CsActionState state)
	{
		Object selection = getSubject();
		// This cast relies on shouldBeEnabled, which accepts only NamespaceNode subjects.
		NamespaceNode node = (NamespaceNode)selection;
		Utility.getDbTreesPanel().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		Utility.getDbTreesPanel().collapseNodeAll(node);
		Utility.getDbTreesPanel().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	
	@Override
    protected boolean shouldBeEnabled()
	{
		Object subject = getSubject();

		// A multiple selection is rejected before the NamespaceNode test, so only single nodes
		// qualify.
		if (subject instanceof MultipleSelection)
			return false;
		if (subject instanceof DesktopNode)
			return false;

		if (subject instanceof SQLScriptProcNode)
			return false;

		return subject instanceof NamespaceNode;
	}

	public void dispose()
	{
		super.dispose();
	}
}
