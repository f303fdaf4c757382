/*
 * Opens the studio options dialog at a chosen tab. The instance made by the protected constructor
 * is a global action that opens on the General tab. The second constructor registers a separate
 * key in a given context with a preselected category. doit reads the public category field on
 * every run and passes it to showOptionDialog. The action is enabled only when the user has the
 * ACCESS_TOOLS right.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.configuration.CsStudioOptionsDialog;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Action to show the studio options dialog.
 *
 */
public class StudioOptionsAction extends CsUserAction
{
    public static final String KEY = "modeler.action.studioOptions";
    public static final String KEY_TARGETED = "modeler.action.studioOptions.targeted";

    /**
     * Public and mutable; doit reads it at each run, so a change made after construction applies
     * to the next invocation.
     */
    public CsStudioOptionsDialog.OptionCategory category = CsStudioOptionsDialog.OptionCategory.TAB_GENERAL;

    protected StudioOptionsAction()
    {
        super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
    }

    public StudioOptionsAction(final CsActionContext context,
                               final @NotNull CsStudioOptionsDialog.OptionCategory category)
    {
        // Uses KEY_TARGETED, so a targeted instance has its own key in its context, separate from
        // the global KEY.
        super(Utility.getResourceBundle(), KEY_TARGETED, context);
        this.category = category;
    }

    @Override
    public void doit(final @NotNull CsActionState state)
    {
        showOptionDialog(category);
    }

    /**
     * Opens a fresh dialog on each call at the given category, independent of the category field;
     * callers can use it directly.
     */
    public void showOptionDialog(final CsStudioOptionsDialog.OptionCategory initCategory)
    {
        final CsStudioOptionsDialog dlg = new CsStudioOptionsDialog(initCategory);
        // Centered before being shown, so it first appears over the application window.
        Utility.centerOverApplication(dlg);
        dlg.setVisible(true);
    }

    @Override
    protected boolean shouldBeEnabled()
    {
        return Utility.hasRight(CaUserRight.ACCESS_TOOLS);
    }
}
