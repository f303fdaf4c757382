package com.telrator.ui.common.action;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

/**
 * Closes the active editor tab.
 */
public class CloseAction extends CsActiveEditorAction
    {
    public static final String KEY = "common.action.close";


    public CloseAction()
        {
        super(Utility.getResourceBundle(), KEY);
        }

    /**
     * Closes the active editor, asking to save it first if it was modified.
     *
     * @param state    the state of the action
     */
    @Override
    public void doit(@NotNull final CsActionState state) {
        Editor activeEditor = getSubject();        
        if (activeEditor == null)
            return;
        // A pending cell edit is committed first, so it counts as a modification.
        activeEditor.stopEditing();
        // While the studio is exiting no save prompt is shown and the editor is closed as is.
        if  (!UserPreference.getCsModelerFrame().isStudioExit() && activeEditor.isModified() ) {
            String message = Utility.getMessage("common.action.close.modificationWarning", activeEditor.getDisplayName());
            int userChoice = JOptionPane.showConfirmDialog(Application.getApplication().getMainFrame(), message,
                Utility.getResourceString("common.dialog.confirmation"), JOptionPane.YES_NO_CANCEL_OPTION);
            // Closing a dialog without a choice is handled like cancel, so the editor stays open.
            if (userChoice == JOptionPane.YES_OPTION) {
                try
                    {
                    Utility.saveEditor(activeEditor);
                    }
                catch (final Exception exception)
                    {
                    // A failed save is reported and the editor stays open.
                    Utility.handleException(exception);
                    throw new AbortActionException();
                    }
                }
            else if (userChoice == JOptionPane.NO_OPTION) {
                if (activeEditor instanceof NamespaceEditor)
                    ((NamespaceEditor)activeEditor).abortSave();
            }
            else if (userChoice == JOptionPane.CANCEL_OPTION || userChoice == JOptionPane.CLOSED_OPTION) {
                // Cancel stops the action before the editor is closed, so it stays open.
                throw new AbortActionException();
            }
        }
        EditorManager editorManager = EditorManager.getEditorManager();
        editorManager.closeEditor(activeEditor);
    }

    @Override
    protected boolean shouldBeEnabled()
        {
        // Always enabled, even when no editor is active; getSubject may then return null.
        return true;
        }
    }
