package com.telrator.ui.common.undo;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JFrame;

import org.jetbrains.annotations.NotNull;

/**
 * Opens a window listing the undo managers of the open views and their edits.
 */
public class ShowUndoManagersAction extends CsAction {
    public static final String KEY = "common.action.showUndoManagers";

    public ShowUndoManagersAction() {
        super(Utility.getResourceBundle(), KEY, null);
    }

    @Override
    protected void doit(@NotNull CsActionState state) {
        JFrame frame = new JFrame("Undo Managers");
        frame.getContentPane().add(new UndoDebugView());
        // Every invocation opens a new window; disposing on close releases each one when it is
        // closed.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setSize(600, 400);
        frame.setVisible(true);
    }

    @Override
    protected boolean shouldBeEnabled() {
        // Always enabled, whatever the current state.
        return true;
    }
}
