package com.telrator.ui.modeler.VCS.diff;

import com.telrator.ui.common.action.CsViewActionContext;

/**
 *  Goes to the next difference.
 */
public class VcsDiffGotoNextAction extends VcsDiffNavigationAction {

    public static final String KEY = "studio.action.vcs.diff.gotoNext";

    public VcsDiffGotoNextAction (final CsViewActionContext csViewActionContext, final VcsDiffPanel vcsDiffPanel) {
        super (KEY, "next", csViewActionContext, vcsDiffPanel);
    }
}
