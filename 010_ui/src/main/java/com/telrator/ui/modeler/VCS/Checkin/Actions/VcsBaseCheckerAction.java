/*
 * Base for check-in view actions on the view's table: it keeps the VcsCheckinView it is given and
 * builds the action from the shared resource bundle and the given key.
 */
package com.telrator.ui.modeler.VCS.Checkin.Actions;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.VCS.Checkin.VcsCheckinView;
import com.telrator.ui.modeler.utility.Utility;

public abstract class VcsBaseCheckerAction extends CsAction {

    protected VcsCheckinView vcsCheckinView;

    public VcsBaseCheckerAction(String actionKey, CsViewActionContext csViewActionContext, VcsCheckinView vcsCheckinView) {
        super(Utility.getResourceBundle(), actionKey, csViewActionContext);
        this.vcsCheckinView = vcsCheckinView;
    }

    @Override
    protected boolean shouldBeEnabled() {
        // With an empty table (row count 0) this reports false, so subclasses are enabled only
        // while there is at least one row.
        return vcsCheckinView.getTable().getRowCount() > 0;
    }
}
