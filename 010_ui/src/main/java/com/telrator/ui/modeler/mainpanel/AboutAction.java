/*
 * Opens the about dialog, owned by the application's main frame, whenever the action runs, and
 * keeps the action enabled at all times.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/** Action to display the "about" dialog. */
public class AboutAction extends CsAction {
    /**
     * Key passed with the modeler resource bundle to the base action constructor.
     */
    public static final String KEY = "modeler.action.about";


    public AboutAction() {
        super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
    }

    @Override
    public void doit(final @NotNull CsActionState state) {
        try {
            final CAboutDialog aboutDialog = new CAboutDialog(Application.getApplication().getMainFrame());
            // Because the dialog is modal, setVisible(true) blocks until it is closed.
            aboutDialog.setModal(true);
            aboutDialog.setVisible(true);
        } catch (final Throwable e) {
            // Any failure, Errors included, goes to Utility.handleException instead of leaving the
            // action.
            Utility.handleException(e);
        }
    }

    @Override
    protected boolean shouldBeEnabled() {
        return true;
    }
}
