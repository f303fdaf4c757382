/*
 * Toggles whether the navigation tree is shown, as a checkbox menu action. Each invocation flips
 * the navigation-tree user preference. It then asks the inherited frame to re-show its parts,
 * passing the current toolbar and status-bar preferences along with the new tree value. The
 * checkbox state is read straight from the preference, so it stays in step however the preference
 * changed.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

/**
 * Toggles whether the navigator tree is visible or not.
 *
 */
public class ShowNavigationTreeAction extends CheckboxAction
{
    public static final String KEY = "modeler.action.showNavigationTree";
    public ShowNavigationTreeAction()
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
        // Both branches store the flipped value first and then read it back for the last argument,
        // so the frame always receives the new state; the branches differ only in the value
        // stored.
        if (UserPreference.getShowNavigationTree())
        {
            UserPreference.setShowNavigationTree(false);
            // This action passes true in the fifth position, while the status-bar and toolbar
            // actions pass true in the third and first positions.
            frame.show(   false,
                            UserPreference.getShowToolbar(),
                            false,
                            UserPreference.getShowStatusBar(),
                            true,
                            UserPreference.getShowNavigationTree());
        }
        else
        {
            UserPreference.setShowNavigationTree(true);
            frame.show(   false,
                            UserPreference.getShowToolbar(),
                            false,
                            UserPreference.getShowStatusBar(),
                            true,
                            UserPreference.getShowNavigationTree());
        }
    }

    @Override
    public boolean getCheckboxState()
    {
        // The preference, not a field of this action, is the source of the checkbox state.
        return UserPreference.getShowNavigationTree();
    }
}
