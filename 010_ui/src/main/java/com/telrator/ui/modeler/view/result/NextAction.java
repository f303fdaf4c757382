/*
 * Action that asks its TabularResultView to show the next result set; the view also supplies the
 * highlight manager given to the superclass.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Action that shows the next result set in the tabular result view.
 */
public class NextAction extends CsAction {

    public static final String KEY = "modeler.view.result.next"; //$NON-NLS-1$
    public TabularResultView resultView;

    public NextAction ( final TabularResultView view ) {
        super( Utility.getResourceBundle(), KEY, view.getHighlightManager()  );
        resultView = view;
    }

    @Override
    public void doit( @NotNull final CsActionState state ) {
        resultView.next();
    }    
    
    @Override
    protected boolean shouldBeEnabled() {
        // Returns the current enabled state, so this action is enabled only when some other code
        // calls setEnabled on it.
        return isEnabled();
    }

    @Override
    public void dispose() {
        // The view reference is cleared before the superclass disposes, so doit must not run after
        // dispose.
        resultView = null;
        super.dispose();
    }
}
