/*
 * Toolbar action that reruns the owning panel's diff by calling its refresh, which rereads the
 * selected content scope and queues the comparison again on the Swing event thread.
 */
package com.telrator.ui.modeler.VCS.diff;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 *  Action that reruns the diff of a VCS diff panel.
 */
public class VcsDiffRefreshAction extends CsAction {

    /**
     * Resource key passed to the base action.
     */
    public static final String KEY = "studio.action.vcs.diff.refresh";

    protected VcsDiffPanel vcsDiffPanel;

    public VcsDiffRefreshAction (final CsViewActionContext csViewActionContext, final VcsDiffPanel vcsDiffPanel) {
        super (Utility.getResourceBundle(), KEY, csViewActionContext);
        this.vcsDiffPanel = vcsDiffPanel;
    }

    @Override
    protected void doit (@NotNull final CsActionState state) {
        vcsDiffPanel.refresh();
    }

    @Override
    protected boolean shouldBeEnabled () {
        // Stays enabled whatever the panel's state.
        return true;
    }

}
