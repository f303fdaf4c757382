/*
 * Action that refreshes the chosen namespace node in the tree model and then updates the views
 * that depend on it. When the desktop node is chosen, the server root is refreshed in its place.
 * After the model refresh it reloads the project list, shows the refresh result, reloads the
 * impact set and updates VCS status in the tree, in that order.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import org.jetbrains.annotations.NotNull;

public class RefreshAction extends CsHighlightAction {
	public final static String KEY = "modeler.action.refresh";

	DbTree tree = null;

	/**
	 * constructor
	 * 
	 * @param nodeTree the tree whose nodes are refreshed
	 */
	public RefreshAction(DbTree nodeTree) {
		super(Utility.getResourceBundle(), KEY, nodeTree.getHighlightManager());
		
		tree = nodeTree;
	}

	@Override
	public void doit(@NotNull CsActionState state) {
		DbTreeModel model = (DbTreeModel) tree.getModel();
		
		Object selection = getSubject();
		// The desktop node is swapped for the server root here, before the namespace cast below.
		if (selection instanceof DesktopNode)
			selection = Utility.getDbTreesPanel().getServerRoot();
	
		NamespaceNode node = (NamespaceNode) selection;
		model.refresh(node);

		Utility.refreshSOAProjectsList();
		NSResource.displayRefreshResult();
		DbTreesPanel.loadImpactSet();
		// VCS 
		VcsHelper.refreshVcsStatusAndTreeView();
	}

	@Override
	protected boolean shouldBeEnabled() {
		// Enabled for the desktop node, which doit maps to the server root, and for any namespace
		// node.
		if (getSubject() instanceof DesktopNode)
			return true;
		if (getSubject() instanceof NamespaceNode)
			return true;
		return false;
	}

	@Override
	public void dispose() {
		// Drops the tree reference before base disposal, so the disposed action no longer holds
		// the tree.
		tree = null;
		super.dispose();
	}
}
