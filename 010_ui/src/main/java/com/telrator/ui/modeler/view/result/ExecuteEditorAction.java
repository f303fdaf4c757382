package com.telrator.ui.modeler.view.result;

import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.packagedqueryeditor.PackagedQueryEditor;
import com.telrator.ui.modeler.editor.procedure.ProcedureEditor;
import com.telrator.ui.modeler.editor.table.TableEditor;
import com.telrator.ui.modeler.editor.xqueryprocedure.XQueryProcedureEditor;
import com.telrator.ui.modeler.editor.xsltprocedure.XsltProcedureEditor;
import com.telrator.ui.modeler.tree.DbTreeModel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.planvisualization.ArmAndFire;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

/**
 * Action that will execute the active editors preview or execute node.
 */
public class ExecuteEditorAction extends CsActiveEditorAction {

    public static final String KEY = "modeler.action.execute"; //$NON-NLS-1$

    public ExecuteEditorAction() {
        super(Utility.getResourceBundle(), KEY);
        
        ArmAndFire.arm(null);
    }

    @Override
    public void doit(@NotNull final CsActionState state) {
        // The cast assumes the action is only enabled while the active editor is an
        // ExecutableEditor; any other editor would throw ClassCastException here.
        final Editor editor = EditorManager.getEditorManager().getActiveEditor();
        final ExecutableEditor executable = (ExecutableEditor) editor;
        // A second trigger while a run is in progress is ignored silently, before any dialog is
        // shown.
        if (executable.isExecuting()) { return; }
            
        if (UserPreference.getShowExeWarning()) {
            // check if other editors are opened and modified, if so, show a warning before switching to results
            // this case shows that the browsing engine will not see changes in other editor 
            // unless they are saved.
            boolean oneOrMoreModifiedOtherEditors = false;
            // Only editors other than the active one count; the active editor's own unsaved state
            // is handled further down.
            List<Editor> edList = EditorManager.getEditorManager().getEditorList();
            for (Editor ed : edList) {
                if ((ed != editor) && ed.isModified()) {
                    oneOrMoreModifiedOtherEditors = true;
                    break;
                }
            }

            if (oneOrMoreModifiedOtherEditors) {
                JCheckBox dontShowAgainCheckBox = new JCheckBox(Utility.getResourceString("executeEditorAction.neverShowDialog")); //$NON-NLS-1$
                Object[] params = {Utility.getResourceString("executeEditorAction.unsaveWarning"), dontShowAgainCheckBox}; //$NON-NLS-1$

                // The checkbox rides inside the message array, so its state can be read after the
                // dialog closes whatever the reply.
                int reply = JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), params,
                        Utility.getResourceString("executeEditorAction.unsaveTitle"), //$NON-NLS-1$
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

                // if the don't show again box is checked, store this switch in the preferences.
                if(dontShowAgainCheckBox.isSelected()) UserPreference.setShowExeWarning(false);

                // Closing the dialog or answering No both cancel the execution.
                if (reply != JOptionPane.YES_OPTION) { 
                    return;
                }
            }
        }

        // Committing pending edits may itself start execution, so the executing flag is checked
        // again right after.
        editor.stopEditing();
        if (executable.isExecuting()) { 
            JOptionPane.showMessageDialog(
                    UserPreference.getCsModelerFrame(), 
                    Utility.getResourceString("executeEditorAction.isExecuting"), //$NON-NLS-1$
                    Utility.getResourceString("general.error"),  //$NON-NLS-1$
                    JOptionPane.ERROR_MESSAGE);
            return; 
        }

        // check if this type of editor needs special handling
        // we want to notify the user that the editor is modified (dirty) and ask if they want to save
        if (editor instanceof ProcedureEditor ||
                editor instanceof PackagedQueryEditor ||
                editor instanceof XQueryProcedureEditor ||
                editor instanceof XsltProcedureEditor) {
            // Only these procedure-like editors are offered a save; other modified editors execute
            // their unsaved content without a prompt.
            if (editor.isModified()) {
                String modExeMess = Utility.getResourceString("executeEditorAction.confirmSaveSp") //$NON-NLS-1$
                        + "\r\n" + Utility.getResourceString("executeEditorAction.saveBeforeExecute"); //$NON-NLS-1$ //$NON-NLS-2$
                int userChoice = JOptionPane.showConfirmDialog(
                        UserPreference.getCsModelerFrame(),
                        modExeMess,
                        Utility.getResourceString("general.confirmation"), //$NON-NLS-1$
                        JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.QUESTION_MESSAGE);
                // Cancel aborts; No executes without saving; a failed save is reported but
                // execution still proceeds.
                if (userChoice == JOptionPane.CANCEL_OPTION || userChoice == JOptionPane.CLOSED_OPTION) return;
                if (userChoice == JOptionPane.YES_OPTION) {
                    try {
                        Utility.saveEditor(editor);
                    } catch (Exception e) {
                        Utility.handleException(e);
                    }
                }
            }
        }

        // Clearing the previous progress closes its dialog and data set before a new run creates
        // fresh ones.
        final ProgressTasks progressTasks = executable.getProgressTasks();
        if (progressTasks != null) {
            progressTasks.clearProgress();
        }

        try {
            // Profiling editors always get show=false here; subclasses switch on detailed
            // profiling through isProfilingEnabled.
            if (executable instanceof IPlanExecutionProfiler) {
                ((IPlanExecutionProfiler) executable).executeWithProfiling(
                        false, isProfilingEnabled());
            } else {
                executable.execute(false);
            }
            // execution may have changed the status or mode of the node,
            // so refresh the tree model once execution has finished.
            if (editor instanceof NamespaceEditor) {
                NamespaceNode node = ((NamespaceEditor) editor).getNode();
                DbTreeModel model = (DbTreeModel)node.getModel();
                // Execution runs in the background, so the watcher thread waits for it to end
                // before refreshing the tree.
                ExecuteWatcher watcher = new ExecuteWatcher(executable, model);
                watcher.start();
            }
            // Called to push the enabled state; its return value is not needed here.
            shouldBeEnabled();
        } catch (final AbortActionException ae) {
            // execution was aborted, nothing more to do
        } catch (final Exception ex) {
            Utility.handleException(ex);
        }
    }
    
    /**
     * Overridden by subclasses that want execution with plan and metrics profiling.
     */
    protected boolean isProfilingEnabled() {
        return false;
    }

    @SuppressWarnings("RedundantIfStatement")
	@Override
    protected boolean shouldBeEnabled() {
        Editor editor = EditorManager.getEditorManager().getActiveEditor();
        if (editor instanceof ExecutableEditor) {
            ExecutableEditor executable = (ExecutableEditor)editor;
            // Tables are never executed through this action even when they have an execute node.
            if (editor instanceof TableEditor) { return false; }
            if (executable.getExecuteNode() == null) { return false; }
            // While executing the action is disabled; ExecuteWatcher re-enables it once execution
            // ends.
            if (executable.isExecuting()) {
                setEnabled( false );
                return false;
            }
            setEnabled( executable.mayExecute() );
            return executable.mayExecute();
        }
        return false;
    }

    /**
     * Thread that polls the waits for execution to complete so it can refresh
     * the tree's model to see any changes made. If not done this way the
     * transaction mode or status will not be update on the screen.
     */
    private class ExecuteWatcher extends Thread {
        final ExecutableEditor executable;
        final DbTreeModel model;

        public ExecuteWatcher(final ExecutableEditor executable, final DbTreeModel model) {
            this.executable = executable;
            this.model = model;
            setName("ExecuteWatcher"); //$NON-NLS-1$
        }

        @Override
        public void run() {
            // Polls once per second; an interrupt only ends the current sleep, not the loop.
            while (executable.isExecuting()) {
                try { Thread.sleep(1000); } catch (InterruptedException ignored) {}
            }
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // Enabling is a Swing call, so it is posted to the event dispatch thread.
                    ExecuteEditorAction.this.setEnabled(true);
                }
            });
            // Runs on this watcher thread, not the event dispatch thread.
            model.refresh();
        }
    }
}
