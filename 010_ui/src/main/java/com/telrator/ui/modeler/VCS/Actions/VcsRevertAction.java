/*
 * Reverts local, uncommitted VCS changes, started either from the database tree or from the
 * check-in view through the base class's two entry points. Both paths end in showRevertDialog. It
 * asks for confirmation, including whether privileges are reverted too, and then calls
 * VcsHelper.discardLocalChanges with a SwingSynchronizationCallback. On success the callback sets
 * the status line, refreshes all trees and refreshes the check-in view's table when there is one.
 * On failure it logs the error and shows it.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.common.utility.SwingSynchronizationCallback;
import com.telrator.ui.modeler.VCS.Checkin.VcsCheckinView;
import com.telrator.ui.modeler.VCS.Model.VcsChangeData;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.VCS.REST.Model.VcsBooleanResponseModel;
import com.telrator.ui.modeler.VCS.VcsConfirmWithPrivilegesDialog;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VcsRevertAction extends VcsBaseAction {
    private static final Logger logger = Logger.getLogger(VcsRevertAction.class);

    public static final String KEY = "studio.action.vcs.Revert";

    public VcsRevertAction(DbTree tree) {
        super(KEY, tree);
    }

    public VcsRevertAction(CsViewActionContext context, VcsCheckinView view) {
        // Passes true to the base class, where VcsViewHistoryAction passes false. The no-argument
        // label is then replaced with the check-in view wording.
        super(KEY, context, view, true);
        setNoArgName(getActionLabelForCheckinView());
    }

    @Override
    protected void doitMain(@NotNull CsActionState state, VcsInfo vcsInfo, NamespaceNode node) {
        NSResource resource = VcsHelper.getNSResourceFromKnownObject(node);

        // Without a namespace resource there is nothing to revert directly, so the connection's
        // pending changes are shown instead.
        if (resource == null) {
            // no namespace resource selected: show the pending changes of the connection instead
            Utility.getModelerPanel().showVcsCheckinPanel(vcsInfo);
        } else {
            // The list to revert comes from the resource's parent folder, not only from the
            // selected resource.
            List<VcsChangeData> resourceList = VcsHelper.getCommitResourcesForParentFolder(vcsInfo, resource);
            showRevertDialog(resourceList, vcsInfo);
        }
    }

    @Override
    protected void doitCheckinView(@NotNull CsActionState state, VcsInfo vcsInfo, List<VcsChangeData> resourseList) {
        showRevertDialog(resourseList, vcsInfo);
    }

    private void showRevertDialog(List<VcsChangeData> resourseList, VcsInfo vcsInfo) {
        // Example: one change shows its full path, three changes show "3 resources", and an empty
        // list shows "0 resources".
        String revertFiles = resourseList.size() == 1 ? resourseList.get(0).getFullPath() : Integer.toString(resourseList.size()) + " resources";
        String title = Utility.getResourceString("studio.action.vcs.Revert.Title");
        // Line breaks are written as HTML <br> tags, not newline characters.
        String message = "Warning: You are about to revert changes to " + revertFiles + ".<br><br>Are you sure you wish to continue?";


        VcsConfirmWithPrivilegesDialog dlg = new VcsConfirmWithPrivilegesDialog(title, message);
        // Declining returns before anything is discarded.
        if (!dlg.isOkPressed()) {
            return;
        }

        // Whether privileges are reverted as well comes from the choice made in the confirmation
        // dialog.
        VcsHelper.discardLocalChanges(vcsInfo, resourseList, dlg.isIncludePrivileges(), new SwingSynchronizationCallback<VcsBooleanResponseModel>() {
            @Override
            public void swingCompleted(VcsBooleanResponseModel result) {
                Utility.setStatus(null, "VCS revert completed");
                Utility.getDbTreesPanel().refreshAllAction.invoke(null);

                // The null check covers the case where no check-in view is attached, so only the
                // trees are refreshed.
                if (vcsCheckinView != null) {
                    vcsCheckinView.getTable().refresh();
                }
            }

            @Override
            public void swingFailed(Throwable e) {
                // The failure is logged at info level, tagged "doit", before the error dialog is
                // shown.
                logger.info("doit", e);

                VcsHelper.showErrorMessage(
                        "Fail to revert local changes.",
                        Utility.getResourceString("studio.action.vcs.Revert.NoArg"),
                        e);
            }
        });
    }

    @Override
    protected boolean shouldBeEnabledMain() {
        // From the tree, the action is enabled only when VCS is configured and the helper allows a
        // revert for the highlighted subject.
        return VcsHelper.IsVcsConfigured() && VcsHelper.IsRevertEnabled(getSubject());
    }

}
