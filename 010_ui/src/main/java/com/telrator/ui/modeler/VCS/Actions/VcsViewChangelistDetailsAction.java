/*
 * Highlight action that opens the changelist details dialog at 850 by 600 pixels, centered over
 * the application window.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.modeler.VCS.History.VcsViewChangelistDetailsDialog;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class VcsViewChangelistDetailsAction extends CsHighlightAction implements IVcsAction {
    public static final String KEY = "studio.action.vcs.ViewDetails";

    DbTree _tree;

    public VcsViewChangelistDetailsAction(DbTree tree) {
        // A null tree falls back to the main database tree from the trees panel, both for the
        // highlight manager and for _tree, so the two refer to the same tree.
        super(Utility.getResourceBundle(), KEY, (tree == null? Utility.getDbTreesPanel().getDbTree():tree).getHighlightManager());
        _tree = (tree == null? Utility.getDbTreesPanel().getDbTree() : tree);
    }


    @Override
    protected void doit(final @NotNull CsActionState state) {
        final VcsViewChangelistDetailsDialog dlg = new VcsViewChangelistDetailsDialog();
        dlg.setSize(850, 600);
        Utility.centerOverApplication(dlg);
        dlg.setVisible(true);
    }


    @Override
    protected boolean shouldBeEnabled() {
        Object obj = getSubject();

        // Enabled for every highlighted subject, and the dialog is opened without any selection
        // passed to it.
        return true ;
    }

}
