/*
 * Action that opens the details of a TabularResultView, labelled from the modeler resource bundle
 * under KEY and registered with the view's highlight manager.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class DetailsAction extends CsAction {
	public static final String KEY = "modeler.view.result.details";
	public TabularResultView resultView;
	public DetailsAction(TabularResultView view) {
		super(Utility.getResourceBundle(), KEY,view.getHighlightManager());
		resultView = view;
	}

	@Override
    public void doit(@NotNull CsActionState state) {
		resultView.showDetails();
	}

	@Override
	protected boolean shouldBeEnabled() {
		// Enablement is not recomputed; the action keeps whatever state was last set on it.
		return isEnabled();
	}

	@Override
    public void dispose() {
		resultView = null;
		super.dispose();
	}
}
