/*
 * Action keyed by KEY whose doit calls checkNone on the check-in view's table. It inherits the
 * rule that it is enabled only while that table has at least one row.
 */
package com.telrator.ui.modeler.VCS.Checkin.Actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.VCS.Checkin.VcsCheckinView;

import org.jetbrains.annotations.NotNull;

public class VcsCheckNoneAction extends VcsBaseCheckerAction {
    public static final String KEY = "studio.action.vcs.checkin.checkNone";

    public VcsCheckNoneAction(CsViewActionContext csViewActionContext, VcsCheckinView vcsCheckinView) {
        super(KEY, csViewActionContext, vcsCheckinView);
    }

    @Override
    protected void doit(@NotNull CsActionState csActionState) {
        vcsCheckinView.getTable().checkNone();
    }
}
