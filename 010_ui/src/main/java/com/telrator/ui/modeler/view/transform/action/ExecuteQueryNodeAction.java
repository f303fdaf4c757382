/*
 * Runs a query node through its executable editor. Before running, it may warn that other editors
 * have unsaved changes. The warning appears only while the user preference allows it, and the user
 * can switch it off from the dialog itself. Aborts are silent; any other failure during execution
 * is passed to the common exception handler. A nested watcher thread polls the editor until
 * execution ends, then re-enables the action and refreshes a tree model.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.transform.model.node.TmQueryNode;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.tree.DbTreeModel;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ProgressTasks;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

/**
 * Execute the query node through its executable editor.
 */
public class ExecuteQueryNodeAction extends CsAction
{
    public static final String KEY = "modeler.action.transform.executeQueryNode"; //$NON-NLS-1$

    /**
     * Editor that performs the execution; it is compared by identity to exclude it from the
     * unsaved-changes check.
     */
    protected ExecutableEditor editor;
    protected TmQueryNode executableNode;


    /**
     * Create the action.
     *
     * @param editor        the editor.
     * @param executableNode  the executable node.
     * @param context       action context.
     */
    public ExecuteQueryNodeAction(ExecutableEditor editor, TmQueryNode executableNode, Object context)
    {
        super(Utility.getResourceBundle(), KEY, context);
        this.editor = editor;
        this.executableNode = executableNode;
    }


    @Override
    protected void doit(@NotNull final CsActionState state)
    {
        // Nothing runs if the user declines the warning.
        if (checkModifiedEditors()) {
            ProgressTasks progressTasks = editor.getProgressTasks();
            if (progressTasks != null) {
                // Earlier progress is cleared so the new run starts from an empty progress
                // display.
                progressTasks.clearProgress();
            }
            try {
                editor.execute(false);
                shouldBeEnabled();
            }
            catch (AbortActionException ae) {
                // An abort counts as a deliberate stop and is not reported as an error.
                return;
            } 
            catch (Exception ex) {
                Utility.handleException(ex);
            }
        }
    }

    
    @Override
    protected boolean shouldBeEnabled()
    {
        boolean result = true;

        return result;
    }



    /**
     * Ask the user whether to proceed when other editors have unsaved changes - present UI dialog.
     * 
     * @return true if it is ok to proceed with execute command.
     */
    private boolean checkModifiedEditors()
    {
        boolean result = true;
        // With the preference off, the check is skipped and execution always proceeds.
        if (UserPreference.getShowExeWarning()) {
            boolean oneOrMoreModifiedOtherEditors = false;
            List<Editor> edList = EditorManager.getEditorManager().getEditorList();
            for (Editor ed : edList) {
                // Only editors other than this one count; the search stops at the first modified
                // one.
                if (ed != editor && ed.isModified()) {
                    oneOrMoreModifiedOtherEditors = true;
                    break;
                }
            }
            if (oneOrMoreModifiedOtherEditors) {
                JCheckBox dontShowAgainCheckBox = new JCheckBox(Utility.getResourceString("executeEditorAction.neverShowDialog")); //$NON-NLS-1$
                Object[] params = { Utility.getResourceString("executeEditorAction.unsaveWarning"), //$NON-NLS-1$
                        dontShowAgainCheckBox };
                int reply = JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), params,
                        Utility.getResourceString("executeEditorAction.unsaveTitle"), //$NON-NLS-1$
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

                // The checkbox is saved whether the user answered yes or no.
                if (dontShowAgainCheckBox.isSelected()) {
                    UserPreference.setShowExeWarning(false);
                }

                // Any reply other than YES, including closing the dialog, cancels execution.
                if (reply != JOptionPane.YES_OPTION) {
                    result = false;
                }
            }
        }
        return result;
    }


    private class ExecuteWatcher extends Thread
    {
        final ExecutableEditor  executable;
        final DbTreeModel       model;


        public ExecuteWatcher(ExecutableEditor executable, DbTreeModel model)
        {
            this.executable = executable;
            this.model = model;
            setName("ExecuteWatcher"); //$NON-NLS-1$
        }


        /**
         * Sleep until execute is complete, then re-enable the action and refresh the model.
         */
        @Override
        public void run()
        {
            // Polls once a second; an interrupt is ignored and the loop keeps waiting until
            // isExecuting returns false.
            while (executable.isExecuting()) {
                try {
                    Thread.sleep(1000);
                }
                catch (InterruptedException ignored) { }
            }

            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Swing state is changed on the event thread, while the model refresh below
                    // runs on this watcher thread.
                    ExecuteQueryNodeAction.this.setEnabled(true);
                }
            });
            model.refresh();
        }
    }


}
