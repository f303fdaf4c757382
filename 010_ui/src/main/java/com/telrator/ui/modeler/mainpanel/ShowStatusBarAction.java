/*
 * Toggles whether the status bar is shown, as a checkbox menu action. Each invocation flips the
 * status-bar user preference and calls the inherited frame's show with the current toolbar and
 * tree preferences. The fourth argument is passed as a literal new state, not read back. The
 * checkbox reflects the stored preference.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

/**
 * Toggles whether the status bar is visible or not.
 *
 *
 */
public class ShowStatusBarAction extends CheckboxAction
{
    public static final String KEY = "modeler.action.showStatusBar";
    public ShowStatusBarAction()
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
        // Reads the preference before changing it, so each call inverts the value stored by the
        // previous one.
        if (UserPreference.getShowStatusBar())
        {
            UserPreference.setShowStatusBar(false);
            // The fourth argument is the literal new state (false here, true in the other branch)
            // rather than a fresh read of the preference.
            frame.show(  false,
                            UserPreference.getShowToolbar(),
                            true,
                            false,
                            false,
                            UserPreference.getShowNavigationTree());
        }
        else
        {
            UserPreference.setShowStatusBar(true);
            frame.show(  false,
                            UserPreference.getShowToolbar(),
                            true,
                            true,
                            false,
                            UserPreference.getShowNavigationTree());
        }
    }

    @Override
    public boolean getCheckboxState()
    {
        // Reading the preference keeps the checkbox in step with the value set by preAction.
        return UserPreference.getShowStatusBar();
    }
}
