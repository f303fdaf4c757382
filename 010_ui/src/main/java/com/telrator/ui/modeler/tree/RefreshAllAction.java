/*
 * Action that is always enabled and refreshes the whole tree model, not one node. It reloads the
 * impact set first, then refreshes the model with no target node, reads the frame's studio options
 * and shows the refresh result.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class RefreshAllAction extends CsAction {
	public final static String KEY = "modeler.action.refreshAll";

	DbTree tree;

	/**
	 * constructor
	 * 
	 * @param nodeTree the tree whose model is refreshed
	 */
	public RefreshAllAction(DbTree nodeTree) {
		super(Utility.getResourceBundle(), KEY, nodeTree.getHighlightManager());
		
		tree = nodeTree;
	}

	@Override
	public void doit(@NotNull CsActionState state) {
		DbTreesPanel.loadImpactSet();

		DbTreeModel model = (DbTreeModel) tree.getModel();
		// With no node argument, the refresh covers the entire model and not a single subtree.
		model.refresh();

		UserPreference.getCsModelerFrame().getStudioOptions();
		
		NSResource.displayRefreshResult();
	}

	@Override
	protected boolean shouldBeEnabled() {
		return true;
	}

	@Override
	public void dispose() {
		// Clears the tree reference before base disposal.
		tree = null;
		super.dispose();
	}

}
