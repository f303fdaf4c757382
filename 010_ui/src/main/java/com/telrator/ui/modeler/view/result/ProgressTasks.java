/*
 * Modal dialog with an indeterminate progress bar and a cancel button that runs a LongTask for an
 * executable editor and animates that editor's tab icon while the work runs. The constructor
 * builds the layout, creates the LongTask and starts a one-second Swing timer; go() then starts
 * the worker thread. On each tick checkProgress either moves the busy icon to its next frame or,
 * once the task reports done, ends the task and closes the progress. Subclasses create the
 * ExecuteQueryTask through doCreateExecuteQueryTask, and LongTask gets it through
 * createExecuteQueryTask, which keeps it in executeQueryTask so that later saves, closes and
 * cancels act on the same task.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.cdms.webapi.WProcResult;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.editor.INotNamespacedEditor;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.jetbrains.annotations.Nullable;

/**
 * Base class that creates a progress bar when an action can take more than a couple
 * of seconds to finish. It also adds a busy marker to the appropriate tab indicating
 * work is in progress.
 */
@SuppressWarnings({"ClassReferencesSubclass", "unchecked", "WeakerAccess"})
public abstract class ProgressTasks extends CsDialog {

    private static final Logger logger = Logger.getLogger(ProgressTasks.class);

    // Timer period in milliseconds.
    public static final int ONE_SECOND = 1 * 1000;

    // Swing timer, so checkProgress runs on the event dispatch thread.
    protected Timer timer;
    protected LongTask task;

    protected ExecutableEditor executableEditor;
    protected ResultView       exeResultView;
    protected final NamespaceNode exeNode;

    // handles the busy icon images
    private Icon nonBusyIcon;
    // Index into busyIcon that cycles through 0 to 3.
    private int busyIndex = 0;
    // Set by cancellation and clearProgress; while true, no busy-icon frames are queued.
    protected boolean isCancel = false;
    protected boolean isException = false;
    protected boolean bCancelQuiet = false;
    protected boolean bGeneralTaskDone = false;
    protected File curDir = null;
    // This initial value is replaced in init() by UserPreference.getRowSize().
    protected int resultRow = UserPreference.getResultRow();
    private ConsoleProgressTasks consoleTasks;
    protected ExecuteQueryTask executeQueryTask;
    // Four frames, matching the wrap when busyIndex goes above 3; cancelProgress and clearProgress
    // set the entries to null.
    protected final String[] busyIcon = new String[] {
            "modeler/action/busy1.png", //$NON-NLS-1$
            "modeler/action/busy2.png", //$NON-NLS-1$
            "modeler/action/busy3.png", //$NON-NLS-1$
            "modeler/action/busy4.png", //$NON-NLS-1$
    };

    /**
     * Progress tasks constructor.
     */
    public ProgressTasks(
            final ExecutableEditor par,
            final String title,
            final NamespaceNode node,
            final String act,
            final String query,
            @Nullable final String[] params) {
        // The dialog is modal and owned by the application's main frame.
        super(Application.getApplication().getMainFrame(), title, true);
        executableEditor = par;
        exeNode = node;
        // With no node, an editor that implements INotNamespacedEditor supplies its own icon;
        // otherwise the node's current tab icon is kept so closeProgressInternal can restore it.
        if (exeNode == null && executableEditor instanceof INotNamespacedEditor) {
            nonBusyIcon = ((INotNamespacedEditor)executableEditor).getIcon();
        } else {
            nonBusyIcon = EditorManager.getEditorManager().getEditorSet().getCurrentTabIcon(node);
        }
        setLayout();

        // The LongTask is created but not started; go() starts it, while init() starts the polling
        // timer at once.
        task = new LongTask(this, act, query, params);
        init();
    }

    // Passes no query or params to the LongTask, so this constructor fits activities that use the
    // no-argument createExecuteQueryTask, such as "ShowContents".
    public ProgressTasks( final ExecutableEditor par, final String title, final NamespaceNode node, final String act ) {
        super(UserPreference.getCsModelerFrame(), title, true);
        executableEditor = par;
        exeNode = node;
        nonBusyIcon = EditorManager.getEditorManager().getEditorSet().getCurrentTabIcon(node);
        setLayout();

        task = new LongTask( this, act );
        init();
    }

    private void setLayout() {
        // Only the cancel button is shown; it routes to doCancel(true).
        okButton.setVisible(false);
        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent ae) {
                doCancel();
            }
        });

        JLabel messageLabel = new JLabel();
        JProgressBar progressBar = new JProgressBar(0, 100);
        // Indeterminate mode, so the 0 to 100 range does not drive what the bar shows.
        progressBar.setIndeterminate(true);

        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.add(progressBar);
        JPanel messPanel = new JPanel();
        messPanel.setLayout(new BoxLayout(messPanel, BoxLayout.X_AXIS));
        messPanel.add(Box.createGlue());
        messPanel.add(messageLabel);
        messPanel.add(Box.createGlue());
        panel.add(messPanel);

        JPanel cancelPanel = new JPanel();
        cancelPanel.setLayout(new BoxLayout(cancelPanel, BoxLayout.X_AXIS));
        cancelPanel.add(Box.createGlue());
        cancelPanel.add(cancelButton);
        cancelPanel.add(Box.createGlue());
        panel.add(cancelPanel);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(panel, BorderLayout.CENTER);
    }

    public Icon getNonBusyIcon() {
        return nonBusyIcon;
    }

    public void setNonBusyIcon( final Icon icon ) {
        nonBusyIcon = icon;
    }

    public void closeDataSet() {
        if( executeQueryTask != null )
            executeQueryTask.cleanDataSet();
    }

    public abstract void getNextSet();

    // Replaces the current LongTask with a "SaveResult" one and starts a new polling timer. It
    // also resets progressClosed, so closeProgress runs again when the save finishes. It does
    // nothing if no query task exists yet.
    public void saveResult ( final File resultFile ) {
        setTitle("Save Result"); //$NON-NLS-1$
        if( executeQueryTask != null ) {
            executeQueryTask.setCloseProgressBar(false);
            // below denotes a save operation on the results (writing to a file as opposed to refreshing UI)
            task = new LongTask(this, "SaveResult", resultFile);
            progressClosed = false;
            task.go();

            // For a save, task.done() reports isFileSaved, so this timer ends the progress once
            // the file is written.
            timer = new Timer(ONE_SECOND, new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed( final ActionEvent evt ) {
                    checkProgress();
                }
            });
            timer.start();
        }
    }

    public void go() {
        task.go();
    }

    // Stops the worker thread and the timer, hides the dialog, hides the cancel button on a
    // tabular or complex result view, and then closes the progress.
    public void endTask() {
        task.stop();
        if (timer != null) {
            timer.stop();
        }
        timer = null;
        this.setVisible(false);

        // hide the cancel button on the result view
        if ( executableEditor.getResultView() instanceof TabularResultView ) {
            TabularResultView trv = ((TabularResultView)executableEditor.getResultView());
            if ( trv != null ) {
                trv.setCancelButtonVisible( false );
            }
        } else if ( executableEditor.getResultView() instanceof ComplexResultView ) {
            ComplexResultView crv = ((ComplexResultView)executableEditor.getResultView());
            if ( crv != null ) {
                crv.setCancelButtonVisible( false );
            }
        }

        // closeProgress runs only once per task, so the second call from checkProgress is
        // harmless.
        closeProgress();
    }

    private void init() {
        // This overwrites the field's initial getResultRow value.
        resultRow = UserPreference.getRowSize();

        Utility.setCurrentComponent(this);
        // Polling starts during construction, before go() has started the worker; until then
        // done() returns false and the icon just animates.
        timer = new Timer(ONE_SECOND, new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed( final ActionEvent evt ) {
                checkProgress();
            }
        });
        timer.start();
    }

    // Same cycle as checkProgress, except that completion is read from bGeneralTaskDone instead of
    // task.done().
    protected void checkGeneralProgress() {
        if( bGeneralTaskDone ) {
            endTask();
            closeProgress();
        }
        else {
            // Example: busyIndex at 3 is incremented to 4 and wraps to 0, so the frames cycle
            // busy1, busy2, busy3, busy4, busy1.
            busyIndex++;
            if (busyIndex > 3) {
                busyIndex = 0;
            }
            if (!isCancel) {
                Runnable doit =
                new Runnable() {
                    @Override
                    public void run() {
                        EditorManager.getEditorManager().getEditorSet().setModelerTabIcon( exeNode,
                                IconUtil.getIcon( busyIcon[busyIndex] ) );
                    }
                };
                SwingUtilities.invokeLater( doit );
            }
        }
    }

    private void checkProgress() {
        if( task.done() ) {
            // endTask already calls closeProgress, so this second call returns at once because of
            // progressClosed.
            endTask();
            closeProgress();
        }
        else {
            busyIndex++;
            if (busyIndex > 3) {
                busyIndex = 0;
            }
            // The queued Runnable reads busyIndex when it runs on the dispatch thread, not when it
            // is queued.
            if (!isCancel) {
                Runnable doit =
                    new Runnable() {
                        @Override
                        public void run() {
                            EditorManager.getEditorManager().getEditorSet().setModelerTabIcon( exeNode,
                                    IconUtil.getIcon( busyIcon[busyIndex] ) );
                    }
                };
                SwingUtilities.invokeLater( doit );
            }
        }
    }

    // Starts a ConsoleProgressTasks on the script's print stream and gives it this tab's resting
    // icon; closeProgressInternal ends it. On failure, the exception is reported later on the
    // dispatch thread and null is returned.
    public ConsoleProgressTasks setPrintObject( final ScriptEditor se, final WProcResult pSet ) {
        try {
            consoleTasks = new ConsoleProgressTasks(
                    se,
                    Utility.getResourceString( "textResultView.title" ), //$NON-NLS-1$
                    exeNode,
                    "ShowContents",              //$NON-NLS-1$
                    pSet.fetchPrintStream()
            );
            consoleTasks.setNonBusyIcon( nonBusyIcon );
            consoleTasks.go();
            return consoleTasks;
        } catch (final Exception ex) {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() { Utility.handleException( ex ); }
            });
        }
        return null;
    }

    protected void setCancelQuiet() {
        bCancelQuiet = true;
    }


    // Called by ExecuteEditorAction before each execution: it marks the progress cancelled and
    // quiet, closes it and cleans the data set, without cancelling the LongTask or stopping the
    // timer.
    public void clearProgress() {
        this.setCancelQuiet();
        isCancel = true;
        for ( int i = 0; i < busyIcon.length; i++ )
            busyIcon[i] = null;
        this.closeProgress();
        this.closeDataSet();
    }

    // Order matters: isCancel is set first so later ticks stop animating, then the task gets the
    // exception flag before its cancel, and only then does endTask stop the thread and the timer.
    private void cancelProgress( boolean handleException ) {
        isCancel = true;
        for ( int i = 0; i < busyIcon.length; i++ )
            busyIcon[i] = null;
        task.setHandleException( handleException );
        task.cancel();
        endTask();
        closeProgress();
    }

    public void cancelProgress() {
        cancelProgress(true);
    }

    // Runs on the dispatch thread. Clearing the executing flag before updateEnabling lets the
    // execute action see the editor as idle and enable itself again.
    private void closeProgressInternal() {
        executableEditor.setExecuting( false );
        EditorManager.getEditorManager().getEditorSet().setModelerTabIcon( exeNode, nonBusyIcon );
        CsAction exeAction = ActionManager.getActionManager().getAction(ExecuteEditorAction.KEY, CsAction.GLOBAL_CONTEXT);
        exeAction.updateEnabling();

        if (consoleTasks != null) { consoleTasks.endTask(); }

        // fire the task completed event unless this is a complex progress task
        if (!(this instanceof ComplexProgressTasks)) { fireTaskCompleted(); }
    }

    // Makes closeProgress run once; only saveResult resets it.
    private boolean progressClosed = false;
    
    // When called off the dispatch thread, it blocks in invokeAndWait until closing is done; an
    // interrupt is ignored, and a failure inside closeProgressInternal is only logged.
    public void closeProgress() {
    	if( progressClosed == false ) {
    		progressClosed = true;
	        if( SwingUtilities.isEventDispatchThread() )
	            closeProgressInternal();
	        else {
	
	            try {
					SwingUtilities.invokeAndWait(
					    new Runnable() {
					        @Override
							public void run() {
					            closeProgressInternal();
					        }
					    }
					);
				} catch( final InterruptedException e ) {
				} catch( final InvocationTargetException e ) {
					logger.info("problem during closeProgress()", e); //$NON-NLS-1$
				}
	        }
    	}
    }

    // LongTask calls this with false before saving, so the busy icon animates again during the
    // save.
    public void setCancel( final boolean value ) {
        this.isCancel = value;
    }

    protected void doCancel() {
        doCancel(true);
    }

    protected void doCancel( boolean handleException ) {
        cancelProgress(handleException);
    }


    // Called from LongTask's worker thread; the result is stored so closeDataSet, saveResult and a
    // later "SaveResult" task can reach it.
    public ExecuteQueryTask createExecuteQueryTask ( String query, String[] params ) {
        executeQueryTask = doCreateExecuteQueryTask( query, params );
        return executeQueryTask;
    }

    public ExecuteQueryTask createExecuteQueryTask () {
        executeQueryTask = doCreateExecuteQueryTask();
        return executeQueryTask;
    }

    public ExecuteQueryTask getExecuteQueryTask() {
        return executeQueryTask;
    }

    private final List<ProgressListener> progressListeners = new ArrayList<ProgressListener>();

    public void addProgressListener( ProgressListener listener ) {
        progressListeners.add( listener );
    }

    public void removeProgressListener( ProgressListener listener ) {
        progressListeners.remove( listener );
    }

    private void fireTaskCompleted() {
        // Iterates over a copy, so a listener may add or remove listeners inside taskCompleted
        // without disturbing the loop.
        List<ProgressListener> workingListeners = new ArrayList<ProgressListener>(progressListeners);
        for ( ProgressListener listener : workingListeners ) { listener.taskCompleted(); }
    }

    // Subclasses supply the concrete query task; the overload with arguments is used for
    // "ExecuteQuery" and the one without for "ShowContents".
    public abstract ExecuteQueryTask doCreateExecuteQueryTask ( String query, String[] params );
    public abstract ExecuteQueryTask doCreateExecuteQueryTask ();

}
