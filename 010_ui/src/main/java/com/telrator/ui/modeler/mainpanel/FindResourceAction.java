/*
 * Action that opens a resource-finding popup, unless the modeler panel is currently showing the
 * manager, in which case the request is ignored.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class FindResourceAction extends CsAction {

    public static final String KEY = "modeler.action.findResource";

    public FindResourceAction() {
        super(Utility.getResourceBundle(), KEY, CsAction.GLOBAL_CONTEXT);
    }

    @Override
    public void doit(final @NotNull CsActionState actionState) {
        ModelerPanel modelerPanel = Utility.getModelerPanel();
        if(modelerPanel.isManager()) {
            //user can't find resources when viewing the manager
            return;
        }

        // A new popup instance is created each time the action runs rather than being reused.
        FindResourcePopup findPopup = new FindResourcePopup();
        findPopup.togglePopup();
    }


    @Override
    protected boolean shouldBeEnabled() {
        // Enabled in every state; the manager check happens only when the action runs.
        return true;
    }
}
