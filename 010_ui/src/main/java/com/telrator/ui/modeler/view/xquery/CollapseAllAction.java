package com.telrator.ui.modeler.view.xquery;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 * Title: CollapseAllAction.java
 * </p>
 *
 * <p>
 * Description: The CollapseAllAction collapses all nodes of the XQuery model
 * view.
 * </p>
 *
 */
public class CollapseAllAction extends CsHighlightAction {

	public static final String KEY = "modeler.view.xquerymodel.action.collapseAll";

	XQueryModelView view;

	protected CollapseAllAction(XQueryModelView view, SelectionManager highlightManager) {
		super(Utility.getResourceBundle(), KEY, highlightManager);
		this.view = view;
	}

	/**
	 * Delegates to the owning view; the action holds no tree state of its own.
	 */
	public void doit(@NotNull CsActionState cao) {
		view.collapseAllNodes();
	}

	protected boolean shouldBeEnabled() {
		return true;
	}

	/**
	 * Overridden empty so the action is never disabled by selection changes.
	 */
	public void updateEnabling() {
		// always enabled
	}

}
