/*
 * A global action that lets a VCS administrator choose a connection and set its credentials
 * through VcsHelper.SetVcsCredentials. It is enabled only when the user is a VCS administrator and
 * VCS is configured.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.VCS.Configuration.VcsConnectionSelectionDialog;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import org.jetbrains.annotations.NotNull;

public class VcsChangeCredentialsAction extends CsAction implements IVcsAction{

    public static final String KEY="studio.vcs.action.changeCredentials";


    public VcsChangeCredentialsAction() {
        super(Utility.getResourceBundle(),KEY, GLOBAL_CONTEXT);
    }

    @Override
    protected void doit(@NotNull CsActionState state) {
        // The two conditions from shouldBeEnabled are checked again, so an invocation while
        // disabled does nothing.
        if (!VcsHelper.IsVcsAdministrator() || !VcsHelper.IsVcsConfigured()) {
            return;
        }

        VcsConnectionSelectionDialog vcsConnectionSelectionDialog = new VcsConnectionSelectionDialog(
                "Set Version Control Credentials");
        vcsConnectionSelectionDialog.setSize(850, 600);
        Utility.centerOverApplication(vcsConnectionSelectionDialog);
        vcsConnectionSelectionDialog.setVisible(true);
        // Any dialog result other than OK leaves the credentials unchanged.
        if (vcsConnectionSelectionDialog.getDialogResult() == VcsConnectionSelectionDialog.DIALOG_RESULT.OK) {
            VcsHelper.SetVcsCredentials(vcsConnectionSelectionDialog.getSelectedVcsConnection());
        }

    }

    @Override
    protected boolean shouldBeEnabled() {
        return VcsHelper.IsVcsAdministrator() && VcsHelper.IsVcsConfigured();
   }
}
