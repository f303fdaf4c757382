package com.telrator.ui.common.editor;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Implementation of the action to shift the focus one tab to the right, in relation to the currently selected one.
 *
 */
public class TabFocusRightAction extends CsAction
{
    public static final String KEY = "modeler.action.tabSwitch.right"; //$NON-NLS-1$

    private CsEditorSet csEditorSet;

    public TabFocusRightAction()
    {
        super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
        csEditorSet = EditorManager.getEditorManager().getEditorSet();
    }


    /**
     * Wraps around: from the last index it goes to 0, so with 3 tabs the order is 0, 1, 2, 0.
     */
    @Override
    protected void doit(@NotNull CsActionState state)
    {
        // If there is another tab to the right...
        if(csEditorSet.getSelectedIndex() < csEditorSet.getEditorCount() - 1)
        {
            // ... move one to the right.
            csEditorSet.setSelectedIndex(csEditorSet.getSelectedIndex() + 1);
        }
        else
        {
            // ... otherwise move to the left-most tab instead.
            csEditorSet.setSelectedIndex(0);
        }
    }


    /**
     * Requires two or more tabs, matching the left action.
     */
    @Override
    protected boolean shouldBeEnabled()
    {
        // There should be another tab to switch to.
        return csEditorSet.getEditorCount() > 1;
    }
}
