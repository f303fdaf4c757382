package com.telrator.ui.modeler.VCS.diff;

import com.telrator.ui.common.action.CsViewActionContext;

/**
 *  Goes to the previous difference.
 */
public class VcsDiffGotoPrevAction extends VcsDiffNavigationAction {

    public static final String KEY = "studio.action.vcs.diff.gotoPrev";

    public VcsDiffGotoPrevAction (final CsViewActionContext csViewActionContext, final VcsDiffPanel vcsDiffPanel) {
        super (KEY, "previous", csViewActionContext, vcsDiffPanel);
    }
}
