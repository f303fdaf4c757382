package com.telrator.ui.modeler.VCS.diff;

import com.telrator.ui.common.action.CsViewActionContext;

/**
 *  Goes to the first difference.
 */
public class VcsDiffGotoFirstAction extends VcsDiffNavigationAction {

    public static final String KEY = "studio.action.vcs.diff.gotoFirst";

    public VcsDiffGotoFirstAction (final CsViewActionContext csViewActionContext, final VcsDiffPanel vcsDiffPanel) {
        super (KEY, "first", csViewActionContext, vcsDiffPanel);
    }
}
