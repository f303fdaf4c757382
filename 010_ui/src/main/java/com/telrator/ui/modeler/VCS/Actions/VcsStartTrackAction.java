/*
 * Highlight action on a database tree for starting VCS tracking. It is enabled only when
 * VcsHelper.IsTrackingEnabled accepts the highlighted subject.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.DbTreeModel;
import com.telrator.ui.modeler.tree.DesktopNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import org.jetbrains.annotations.NotNull;

public class VcsStartTrackAction extends CsHighlightAction implements IVcsAction {
    public static final String KEY = "studio.action.vcs.Track";

    DbTree _tree;

    public VcsStartTrackAction(DbTree tree) {
        super(Utility.getResourceBundle(), KEY, tree.getHighlightManager());
        _tree = tree;

        // Both the no-argument and the one-argument label use the same resource string, so the
        // menu text does not change with the selection.
        setNoArgName(Utility.getResourceString(KEY));
        setOneArgName(Utility.getResourceString(KEY));
    }


    @Override
    protected void doit(final @NotNull CsActionState state) {
        DbTreeModel model = (DbTreeModel) _tree.getModel();

        Object obj = getSubject();

        // A highlighted desktop node is replaced by the trees panel's server root.
        if (obj instanceof DesktopNode) {
            obj = Utility.getDbTreesPanel().getServerRoot();
        }
    }


    @Override
    protected boolean shouldBeEnabled() {
        // The highlighted subject is passed to the helper unchanged, and the helper alone decides
        // enablement.
        Object obj = getSubject();

        return VcsHelper.IsTrackingEnabled(obj);
    }

}
