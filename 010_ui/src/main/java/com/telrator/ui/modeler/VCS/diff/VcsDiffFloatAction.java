package com.telrator.ui.modeler.VCS.diff;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

/**
 *  Moves a VCS diff panel between its tab and a window of its own.
 */
public class VcsDiffFloatAction extends CsAction {

    public static final String KEY = "studio.action.vcs.diff.float";

    private static final Icon FLOAT_ICON = IconUtil.getIcon("modeler/action/float.png");
    private static final Icon DOCK_ICON = IconUtil.getIcon("modeler/action/dock.png");

    protected VcsDiffPanel vcsDiffPanel;

    public VcsDiffFloatAction (final CsViewActionContext csViewActionContext, final VcsDiffPanel vcsDiffPanel) {
        super (Utility.getResourceBundle(), KEY, csViewActionContext);
        this.vcsDiffPanel = vcsDiffPanel;
    }

    @Override
    protected void doit (@NotNull final CsActionState state) {
        // The new mode is the opposite of the current one.
        final boolean floating = !vcsDiffPanel.isFloatMode();
        // The icon shows the next move: a docked panel shows the float icon, and a floating one
        // shows the dock icon.
        vcsDiffPanel.setFloatMode (floating, floating ? DOCK_ICON : FLOAT_ICON);
    }

    @Override
    protected boolean shouldBeEnabled () {
        // Enabled in either mode.
        return true;
    }
}
