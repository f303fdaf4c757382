/*
 * Clears whatever result the given tabular result view is showing. It keeps a reference to the
 * view until dispose drops it.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * The ClearAction allows the user to clear any current result shown for
 * the given resultView
 */
public class ClearAction extends CsAction {
    public static final String KEY = "modeler.view.result.clear";
    public TabularResultView resultView;


    public ClearAction(final TabularResultView view) {
        // Registers with the view's highlight manager, so the view must be non-null.
        super(Utility.getResourceBundle(), KEY, view.getHighlightManager());
        resultView = view;
    }

    @Override
    public void doit(@NotNull final CsActionState state) {
        resultView.clearResult();
    }

    @Override
    protected boolean shouldBeEnabled() {
        // Reports the current enabled state, so the enablement stays as it was last set.
        return isEnabled();
    }


    @Override
    public void dispose() {
        // Drops the view before the base class disposes, so doit must not run after dispose.
        resultView = null;
        super.dispose();
    }
}
