/*
 * Global team dashboard action. It is enabled only for users VcsHelper reports as VCS users;
 * unlike the local changes and repair actions, it does not also require VCS to be configured.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import org.jetbrains.annotations.NotNull;

public class VcsTeamDashboardAction extends CsAction implements IVcsAction {
    public static final String KEY = "studio.action.vcs.TeamDashboard";

    public VcsTeamDashboardAction() {
        super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
    }


    @Override
    protected void doit(final @NotNull CsActionState state) {
    }


    @Override
    protected boolean shouldBeEnabled() {
        return  VcsHelper.IsVcsUser();
    }
}
