package com.telrator.ui.modeler.view.xquery;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 * Title: ClearSourceAction.java
 * </p>
 * <p>
 * Description: The clearSource action removes the source of a particular
 * complex element.
 * </p>
 *
 */
public class ClearSourceAction extends CsHighlightAction {

	public static final String KEY = "modeler.view.xquerymodel.action.clearSource";

	CsView view;

	public ClearSourceAction(CsView view, SelectionManager highlightManager) {
		super(Utility.getResourceBundle(), KEY, highlightManager);
		this.view = view;
	}

	/**
	 * Assumes shouldBeEnabled has already confirmed a complex node with a source.
	 */
	public void doit(@NotNull CsActionState cao) {
		XQueryTreeTableNode node = (XQueryTreeTableNode) getSubject();
		node.setSource(null);

	}

	protected boolean shouldBeEnabled() {
		Object subject = getSubject();
		if (subject instanceof XQueryTreeTableNode) {
			boolean isComplex = ((XQueryTreeTableNode) subject).isComplex();
			// Enabled only when there is something to clear.
			boolean isSourceSet = ((XQueryTreeTableNode) subject).getSourceReference() != null;
			return isComplex && isSourceSet;
		}
		return false;
	}

	/**
	 * when the view becomes irrelevant, it is disposed. It is important that the
	 * action release the view so that it can be gc'd
	 */
	public void dispose() {
		this.view = null;
		super.dispose();
	}

}
