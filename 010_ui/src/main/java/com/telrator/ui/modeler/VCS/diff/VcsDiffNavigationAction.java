package com.telrator.ui.modeler.VCS.diff;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import org.jetbrains.annotations.NotNull;

/**
 *  Moves through the differences of a VCS diff panel by running the diff pane's own navigation
 *  action of the same id. The diff pane reports when its navigation action becomes enabled or
 *  disabled, and this action follows.
 */
public abstract class VcsDiffNavigationAction extends CsAction {

    protected VcsDiffPanel vcsDiffPanel;
    private final String navigationId;
    private boolean myOwnEnableState = false;

    protected VcsDiffNavigationAction (final String key, final String navigationId,
                                       final CsViewActionContext csViewActionContext, final VcsDiffPanel vcsDiffPanel) {
        super (Utility.getResourceBundle(), key, csViewActionContext);
        this.vcsDiffPanel = vcsDiffPanel;
        this.navigationId = navigationId;
    }

    public void setMyOwnEnableState (final Boolean enabled) {
        myOwnEnableState = enabled != null && enabled.booleanValue();
        updateEnabling();
    }

    @Override
    protected void doit (@NotNull final CsActionState state) {
        final Action action = vcsDiffPanel.getDiffPane().getActionMap().get(navigationId);
        if (action != null)
            action.actionPerformed (new ActionEvent(vcsDiffPanel.getDiffPane(), ActionEvent.ACTION_PERFORMED, navigationId));
    }

    @Override
    protected boolean shouldBeEnabled () {
        return myOwnEnableState;
    }
}
