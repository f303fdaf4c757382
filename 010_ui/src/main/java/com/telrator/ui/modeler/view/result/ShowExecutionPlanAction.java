/*
 * Action that asks its TabularResultView to show an execution plan.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class ShowExecutionPlanAction extends CsAction  {

    public static final String KEY = "modeler.view.result.showPlan";
    public TabularResultView tabularResultView = null;

    public ShowExecutionPlanAction(TabularResultView result) {
        super (Utility.getResourceBundle(), KEY, result.getHighlightManager());
        tabularResultView = result;
    }

    /**
     * After dispose the view reference is null, so the action does nothing.
     */
    public void doit(final @NotNull CsActionState actionState) {
        if (tabularResultView != null) {
            tabularResultView.showExecutionPlan();
        }
    }

    /**
     * Enablement mirrors the current enabled state rather than deriving it from the view.
     */
    protected boolean shouldBeEnabled() {
        return isEnabled();
    }

    public void dispose() {
        tabularResultView = null;
        super.dispose();
    }
}
