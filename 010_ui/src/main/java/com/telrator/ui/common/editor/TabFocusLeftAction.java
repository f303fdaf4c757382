package com.telrator.ui.common.editor;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * Implementation of the action to shift the focus one to the left tab, in relation to the currently selected one.
 *
 */
public class TabFocusLeftAction extends CsAction
{
    public static final String KEY = "modeler.action.tabSwitch.left"; //$NON-NLS-1$
    private CsEditorSet csEditorSet;

    public TabFocusLeftAction()
    {
        super(Utility.getResourceBundle(), KEY, GLOBAL_CONTEXT);
        csEditorSet = EditorManager.getEditorManager().getEditorSet();
    }


    /**
     * Wraps around: from index 0 it jumps to the last tab, so with 3 tabs the order is 2, 1, 0, 2.
     */
    @Override
    protected void doit(@NotNull CsActionState state)
    {
        // If there is another tab to the left...
        if(csEditorSet.getSelectedIndex() >= 1)
        {
            // ... move one to the left.
            csEditorSet.setSelectedIndex(csEditorSet.getSelectedIndex() - 1);
        }
        else
        {
            // ... otherwise move to the right-most tab instead.
            csEditorSet.setSelectedIndex(csEditorSet.getEditorCount() - 1);
        }
    }


    /**
     * With one tab or none, wrapping would only reselect the same tab or an invalid index.
     */
    @Override
    protected boolean shouldBeEnabled()
    {
        // There should be another tab to switch to.
        return csEditorSet.getEditorCount() > 1;
    }
}
