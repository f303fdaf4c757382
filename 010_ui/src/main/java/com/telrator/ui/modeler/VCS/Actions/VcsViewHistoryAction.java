/*
 * Opens the modeler's VCS history panel for one resource, started either from the database tree or
 * from the check-in view through the base class's two entry points. From the tree, the history is
 * built for the selected namespace node. From the check-in view, it is built for the table's
 * selected change and no tree node is passed.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.VCS.Checkin.VcsCheckinView;
import com.telrator.ui.modeler.VCS.Model.VcsChangeData;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;
import com.telrator.ui.modeler.utility.VcsResource;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VcsViewHistoryAction extends VcsBaseAction {
    public static final String KEY = "studio.action.vcs.ViewHistory";

    public VcsViewHistoryAction(DbTree tree) {
        super(KEY, tree);
    }

    public VcsViewHistoryAction(CsViewActionContext context, VcsCheckinView view) {
        // Passes false to the base class here, where VcsRevertAction passes true.
        super(KEY, context, view, false);
    }

    @Override
    protected void doitMain(@NotNull CsActionState state, VcsInfo vcsInfo, NamespaceNode node) {
        Utility.getModelerPanel().showVcsHistoryPanel(node, vcsInfo, new VcsResource(node));
    }

    @Override
    protected void doitCheckinView(@NotNull CsActionState state, VcsInfo vcsInfo, List<VcsChangeData> resourseList) {
        // The resource list argument is not used; only the table's single selected resource
        // matters.
        VcsChangeData resource = vcsCheckinView.getTable().getSelectedResource();

        // With nothing selected in the table the action does nothing; in the check-in view,
        // enablement also requires a selection.
        if (resource != null) {
            Utility.getModelerPanel().showVcsHistoryPanel(null, vcsInfo, new VcsResource(resource));
        }
    }

    @Override
    protected boolean shouldBeEnabledMain() {
        // From the tree, the helper decides from the highlighted subject whether history can be
        // viewed.
        return VcsHelper.IsViewHistoryEnabled(getSubject());
    }

    @Override
    protected boolean shouldBeEnabledCheckinView() {
        // In the check-in view, the action is enabled only while the table has a selected
        // resource.
        return vcsCheckinView.getTable().getSelectedResource() != null;
    }

}
