/*
 * Global action that opens the modeler's VCS check-in panel for the VCS connection of the object
 * highlighted in the database tree. It is enabled only when the user is a VCS user, VCS is
 * configured and at least one connection is in use.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import org.jetbrains.annotations.NotNull;

public class VcsLocalChangesAction extends CsAction implements IVcsAction {
    public static final String KEY = "studio.action.vcs.LocalChanges";

    public VcsLocalChangesAction() {
        super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
    }


    @Override
    protected void doit(final @NotNull CsActionState state) {
        // make sure we get the object as a namespace resource
        Object object = Utility.getDbTreesPanel().getDbTree().getHighlightManager().getSelection();
        // If the selection cannot be mapped to a namespace resource, vcsInfo stays null and the
        // check-in panel is still opened, with null as its argument.
        NSResource nsResource = VcsHelper.getNSResourceFromKnownObject(object);
        VcsInfo vcsInfo = nsResource != null ? nsResource.GetVcsResourceInfo().GetVcsInfo() : null;

        Utility.getModelerPanel().showVcsCheckinPanel(vcsInfo);
    }

    @Override
    protected boolean shouldBeEnabled() {
        return VcsHelper.IsVcsUser() &&
               VcsHelper.IsVcsConfigured() &&
               VcsHelper.IsAnyVcsConnectionInUse();
    }

}
