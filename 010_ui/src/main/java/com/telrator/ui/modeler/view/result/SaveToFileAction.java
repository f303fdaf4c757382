/*
 * Action that saves a result view's contents to a file by calling saveToFile on whichever view it
 * was built with. Each constructor sets exactly one of the two view fields, and dispose clears
 * both.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class SaveToFileAction extends CsAction  {

    public static final String KEY = "modeler.view.result.saveToFile";
    public TabularResultView tabularResultView = null;
    public ComplexResultView complexResultView = null;

    public SaveToFileAction(TabularResultView result) {
        super (Utility.getResourceBundle(), KEY, result.getHighlightManager());
        tabularResultView = result;
    }

    public SaveToFileAction(ComplexResultView result){
        super (Utility.getResourceBundle(), KEY, result.getHighlightManager());
        complexResultView = result;
    }

    /**
     * The tabular view is checked first; after dispose both fields are null and the action does
     * nothing.
     */
    public void doit(final @NotNull CsActionState actionState) {

        if ( tabularResultView != null ) {
            tabularResultView.saveToFile();
        }else if ( complexResultView != null ){
            complexResultView.saveToFile();
        }
    }

    /**
     * Enablement just mirrors the current enabled state instead of recomputing it from the view.
     */
    protected boolean shouldBeEnabled() {
        return isEnabled();
    }

    public void dispose() {
        tabularResultView = null;
        complexResultView = null;
        super.dispose();
    }
}
