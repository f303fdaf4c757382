/*
 * View-scoped action that refreshes the table of the history view it was created with, and is
 * always enabled.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.VCS.History.VcsConnectionHistoryView;
import com.telrator.ui.modeler.VCS.History.VcsHistoryView;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class VcsRefreshHistoryAction extends CsAction implements IVcsAction {
    public static final String KEY = "studio.action.vcs.history.refresh";

    /**
     * Held as a general CsView. Refresh only acts when it is a VcsHistoryView or a
     * VcsConnectionHistoryView; any other view, including null, is ignored.
     */
    private CsView view;

    public VcsRefreshHistoryAction(CsViewActionContext csViewActionContext, CsView historyView) {
        super(Utility.getResourceBundle(), KEY, csViewActionContext);

        view = historyView;
    }

    /**
     * Public, so callers can refresh the table directly without going through an action state.
     */
    public void refresh() {
        if (view instanceof VcsHistoryView) {
            ((VcsHistoryView) view).getTable().refresh();
        } else if (view instanceof VcsConnectionHistoryView) {
            ((VcsConnectionHistoryView) view).getTable().refresh();
        }
    }


    @Override
    protected void doit(final @NotNull CsActionState state) {
        refresh();
    }

    @Override
    protected boolean shouldBeEnabled() {
        return true;
    }

}
