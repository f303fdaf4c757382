/*
 * Highlight action bound to a database tree's highlight manager for viewing this version of a
 * resource. It is enabled for every highlighted subject.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class VcsViewResourceAction extends CsHighlightAction implements IVcsAction {
    public static final String KEY = "studio.action.vcs.ViewThisVersion";

    DbTree _tree;

    public VcsViewResourceAction(DbTree tree) {
        // With a null tree, the main database tree from the trees panel supplies both the
        // highlight manager and _tree, so they always point to the same tree.
        super(Utility.getResourceBundle(), KEY, (tree == null? Utility.getDbTreesPanel().getDbTree():tree).getHighlightManager());
        _tree = (tree == null? Utility.getDbTreesPanel().getDbTree() : tree);
    }


    @Override
    protected void doit(final @NotNull CsActionState state) {
    }


    @Override
    protected boolean shouldBeEnabled() {
        Object obj = getSubject();

        return true ;
    }

}
