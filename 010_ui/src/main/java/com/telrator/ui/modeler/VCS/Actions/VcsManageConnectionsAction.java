/*
 * Global action that opens the VCS connection configuration dialog, centered over the application
 * window.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.VCS.Configuration.VcsConfigurationDialog;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import org.jetbrains.annotations.NotNull;

public class VcsManageConnectionsAction extends CsAction implements IVcsAction {
    public static final String KEY = "studio.action.vcs.ManageConnections";

    public VcsManageConnectionsAction() {
        super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
    }


    @Override
    protected void doit(final @NotNull CsActionState state) {
        // Enablement only asks whether managing connections is enabled, so this administrator
        // check is what keeps other users out of the dialog; for them the action returns without
        // any message.
        if (VcsHelper.IsVcsAdministrator()) {
            VcsConfigurationDialog dlg = new VcsConfigurationDialog();
            Utility.centerOverApplication(dlg);
            dlg.setVisible(true);
        }
    }


    @Override
    protected boolean shouldBeEnabled() {
        return VcsHelper.IsVcsManageConnectionsEnabled();
    }

}
