/*
 * Closes each open editor in turn, asking whether to save every modified one unless the studio is
 * exiting. For each editor, Yes saves and then closes it, a failed save is reported and the editor
 * is left open, No cancels a pending NamespaceEditor save and closes it, and Cancel or dismissing
 * the dialog leaves only that editor open. The action aborts when no editor was closed, and it is
 * enabled while the editor set has at least one tab.
 */
package com.telrator.ui.common.action;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.util.Iterator;

import javax.swing.JOptionPane;

import org.jetbrains.annotations.NotNull;

/**
 * Closes all open editors.
 */
public class CloseAllAction extends CsActiveEditorAction
    {
    public static final String KEY = "common.action.closeAll";


    public CloseAllAction()
        {
        super(Utility.getResourceBundle(), KEY);
        }

    /**
     * Closes every editor, asking to save each modified one first.
     *
     * @param state    the state of the action
     */
    @Override
    public void doit(@NotNull final CsActionState state) {
        EditorManager editorManager = EditorManager.getEditorManager();
        // Set only when an editor is really closed, so cancelling every prompt, or an empty editor
        // list, ends in an abort.
        boolean closedAtLeastOne = false;
        Iterator<Editor> iter = editorManager.getEditorList().iterator();
        while ( iter.hasNext() ) {
            Editor activeEditor = iter.next();
            // During studio exit no prompt is shown, and modified editors are closed without
            // saving.
            if  (!UserPreference.getCsModelerFrame().isStudioExit() && activeEditor.isModified() ) {
                String message = Utility.getMessage("common.action.close.modificationWarning", activeEditor.getDisplayName());
                int userChoice = JOptionPane.showConfirmDialog(Application.getApplication().getMainFrame(), message,
                    Utility.getResourceString("common.dialog.confirmation"), JOptionPane.YES_NO_CANCEL_OPTION);
                if (userChoice == JOptionPane.YES_OPTION) {
                    try
                        {
                        Utility.saveEditor(activeEditor);
                        }
                    catch (final Exception exception)
                        {
                        Utility.handleException(exception);
                        // Skips closeEditor for this editor only; the loop goes on to the next
                        // one.
                        continue;
                        }
                }
                else if (userChoice == JOptionPane.NO_OPTION) {
                    if (activeEditor instanceof NamespaceEditor)
                        ((NamespaceEditor)activeEditor).abortSave();
                }
                else if (userChoice == JOptionPane.CANCEL_OPTION || userChoice == JOptionPane.CLOSED_OPTION) {
                    // Unlike CloseAction, cancelling here does not abort the whole action; the
                    // remaining editors are still offered.
                    continue;
                }
            }
            editorManager.closeEditor(activeEditor);
            closedAtLeastOne = true;
        }
        if   ( !closedAtLeastOne) {
            throw new AbortActionException();
        }
    }

    @Override
    protected boolean shouldBeEnabled()
        {
        // Enablement depends on the tab count of the editor set, not on the editor list that doit
        // iterates.
        if ( EditorManager.getEditorManager().getEditorSet().getTabCount() > 0)
            return true;
        return false;
        }
    }
