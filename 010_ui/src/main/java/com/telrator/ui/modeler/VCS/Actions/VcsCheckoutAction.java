/*
 * A tree action whose enabled state comes from VcsHelper.IsCheckoutEnabled on the highlighted
 * subject, and whose label switches between the no-argument and one-argument resource strings.
 */
package com.telrator.ui.modeler.VCS.Actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;

import org.jetbrains.annotations.NotNull;

/**
 * The Class VcsCheckoutAction.
 * 
 */
public class VcsCheckoutAction extends CsHighlightAction implements IVcsAction {

    /** The KEY of this action. */
    public static final String KEY = "studio.action.vcs.Checkout";
    DbTree _tree;

    /**
     * Instantiates a new checkout action.
     * 
     * @param tree
     *            the tree
     */
    public VcsCheckoutAction(DbTree tree) {
        super(Utility.getResourceBundle(), KEY, tree.getHighlightManager());
        _tree = tree;
        // The no-argument label comes from the .NoArg key; the one-argument label uses the action
        // key itself.
        setNoArgName(Utility.getResourceString("studio.action.vcs.Checkout.NoArg"));
        setOneArgName(Utility.getResourceString("studio.action.vcs.Checkout"));
    }

    /**
     * Does nothing.
     */
    @Override
    protected void doit(@NotNull CsActionState state) {

    }

    @Override
    protected boolean shouldBeEnabled() {
        Object selection = getSubject();
        // Enablement depends only on VcsHelper's verdict for the current subject, which may be
        // null.
        return VcsHelper.IsCheckoutEnabled(selection);
    }
}
