/*
 * Global action that wipes the local workspace of one chosen VCS connection. doit works in three
 * steps: a connection-selection dialog, then an OK/Cancel warning that names the connection, then
 * an asynchronous cleanup through VcsRepairDialogModel whose callback reports the outcome. On
 * success the user is told and all database trees are refreshed. On failure an error dialog shows
 * the throwable.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.VCS.Configuration.VcsConnectionSelectionDialog;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.VCS.Repair.VcsRepairDialogModel;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import javax.swing.JOptionPane;
import javax.ws.rs.client.InvocationCallback;

import org.jetbrains.annotations.NotNull;

public class VcsRepairAction extends CsAction implements IVcsAction {
    public static final String KEY = "studio.action.vcs.Repair";

    public VcsRepairAction() {
        super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
    }


    @Override
    protected void doit(final @NotNull CsActionState state) {
        // Repeats the enablement conditions, so no dialog opens unless both hold at the moment the
        // action runs.
        if (VcsHelper.IsVcsConfigured() && VcsHelper.IsVcsUser()) {
            VcsConnectionSelectionDialog selectDialog = new VcsConnectionSelectionDialog(getDialogTitle());
            selectDialog.setSize(850, 600);
            Utility.centerOverApplication(selectDialog);
            selectDialog.setVisible(true);

            // Any result other than OK ends the action without touching the workspace.
            if (selectDialog.getDialogResult() == VcsConnectionSelectionDialog.DIALOG_RESULT.OK) {
                final VcsInfo vcsInfo = selectDialog.getSelectedVcsConnection();
                VcsRepairDialogModel model = new VcsRepairDialogModel();
                String warnmingMessage = "Warning. " + '"' + vcsInfo.getName() +  '"' + " version control connection local workspace will be wiped clean." +
                                         "\nThis action cannot be undone." +
                                         "\n\nWould you like to proceed?";
                // Cancelling or closing the warning returns before the cleanup is requested, so
                // nothing is wiped.
                if (JOptionPane.showConfirmDialog(Application.getApplication().getMainFrame(), warnmingMessage, getDialogTitle(), JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE)  != JOptionPane.OK_OPTION) {
                    return;
                }
                // The result arrives through a JAX-RS InvocationCallback. completed ignores the
                // response object and only uses the captured vcsInfo for its name.
                model.cleanupVcsConnection(vcsInfo, new InvocationCallback() {
                    @Override
                    public void completed(Object o) {
                        VcsHelper.showMessage('"' + vcsInfo.getName() +  '"' + " version control connection was successfully cleaned up.", getDialogTitle());
                        // Refreshes every database tree so it shows the state of the cleaned
                        // workspace.
                        Utility.getDbTreesPanel().refreshAllAction.invoke(null);
                    }

                    @Override
                    public void failed(Throwable throwable) {
                        VcsHelper.showErrorMessage("Fail to cleanup workspace", getDialogTitle(), throwable);
                    }
                });
            }
        }
    }

    /**
     * The selection dialog, the warning and both result messages all use this title.
     */
    private String getDialogTitle() {
        return Utility.getResourceString("studio.vcs.RepairDialogTitle");
    }

    @Override
    protected boolean shouldBeEnabled() {
        return VcsHelper.IsVcsUser() && VcsHelper.IsVcsConfigured();
    }

}
