/*
 * Action keyed by KEY that calls refresh on the check-in view's table. Unlike the checker actions,
 * it extends CsAction directly and also carries the IVcsAction marker.
 */
package com.telrator.ui.modeler.VCS.Checkin.Actions;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.VCS.Actions.IVcsAction;
import com.telrator.ui.modeler.VCS.Checkin.VcsCheckinView;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class VcsRefreshLocalChangesViewAction extends CsAction implements IVcsAction {
    public static final String KEY = "studio.action.vcs.checkin.refresh";

    VcsCheckinView vcsCheckinView;

    public VcsRefreshLocalChangesViewAction(CsViewActionContext context, VcsCheckinView vcsCheckinView) {
        super(Utility.getResourceBundle(), KEY, context);
        this.vcsCheckinView = vcsCheckinView;
    }

    @Override
    protected void doit(@NotNull CsActionState state) {
        vcsCheckinView.getTable().refresh();
    }

    @Override
    protected boolean shouldBeEnabled() {
        // Returns true whatever the row count, so this action stays enabled even when the table
        // has no rows.
        return true;
    }
}
