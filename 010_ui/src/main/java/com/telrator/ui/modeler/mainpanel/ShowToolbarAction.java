/*
 * Toggles whether the toolbar is shown, as a checkbox menu action. Each invocation flips the
 * toolbar user preference and calls the inherited frame's show with true first. The new toolbar
 * state is passed as a literal second argument, with the current status-bar and tree preferences
 * after it. The checkbox state comes from the preference.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

/**
 * Toggles whether the toolbar is visible or not.
 *
 *
 */
public class ShowToolbarAction extends CheckboxAction
{
    public static final String KEY = "modeler.action.showToolbar";
    public ShowToolbarAction()
    {
        super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
    }

    @Override
    public String getActionKey()
    {
        return KEY;
    }

    @Override
    public void preAction()
    {
        // The check reads the old value; the branch then stores its opposite, so repeated calls
        // alternate.
        if (UserPreference.getShowToolbar())
        {
            UserPreference.setShowToolbar(false);
            // The second argument is the literal new state (false here, true below) rather than a
            // re-read of the preference.
            frame.show(  true,
                            false,
                            false,
                            UserPreference.getShowStatusBar(),
                            false,
                            UserPreference.getShowNavigationTree());
        }
        else
        {
            UserPreference.setShowToolbar(true);
            frame.show(  true,
                            true,
                            false,
                            UserPreference.getShowStatusBar(),
                            false,
                            UserPreference.getShowNavigationTree());
        }
    }

    @Override
    public boolean getCheckboxState()
    {
        // Mirrors the stored preference, so the checkbox shows what preAction last saved.
        return UserPreference.getShowToolbar();
    }
}
