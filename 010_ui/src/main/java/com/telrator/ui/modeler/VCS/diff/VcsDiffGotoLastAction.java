package com.telrator.ui.modeler.VCS.diff;

import com.telrator.ui.common.action.CsViewActionContext;

/**
 *  Goes to the last difference.
 */
public class VcsDiffGotoLastAction extends VcsDiffNavigationAction {

    public static final String KEY = "studio.action.vcs.diff.gotoLast";

    public VcsDiffGotoLastAction (final CsViewActionContext csViewActionContext, final VcsDiffPanel vcsDiffPanel) {
        super (KEY, "last", csViewActionContext, vcsDiffPanel);
    }
}
