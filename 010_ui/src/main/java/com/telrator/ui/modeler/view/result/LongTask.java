/*
 * Runs one of three activities, chosen by a case-insensitive match on the activity string
 * ("ExecuteQuery", "ShowContents" or "SaveResult"), on a background thread for its owning
 * ProgressTasks. go() gets an ExecuteQueryTask from ProgressTasks and drives it. ProgressTasks
 * polls done() to learn whether the data set is ready or the file is saved, and calls cancel() and
 * stop() to end the work. executeQueryTask is assigned inside the worker thread, so until that
 * thread sets it, done() returns false and cancel() only logs or does nothing.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.common.logging.Logger;

import java.io.File;

/**
 * Long task definition.
 */
@SuppressWarnings("WeakerAccess")
class LongTask {

    private static final Logger logger = Logger.getLogger(LongTask.class);

    private String activity = ""; //$NON-NLS-1$
    private String query;
    private String[] params;

    private File resultFile;

    private Thread workThread;

    private ExecuteQueryTask executeQueryTask;

    private final ProgressTasks progressTasks;
    private boolean handleException = true;

    /**
     * Used for "ExecuteQuery"; query and params are handed unchanged to
     * ProgressTasks.createExecuteQueryTask when the thread runs.
     */
    LongTask(final ProgressTasks progressTasks, final String activity, final String query, final String[] params) {
        this.progressTasks = progressTasks;
        this.activity = activity;
        this.query = query;
        this.params = params;
    }

    LongTask( final ProgressTasks progressTasks, final String activity ) {
        this.progressTasks = progressTasks;
        this.activity = activity;
    }

    /**
     * Used for "SaveResult"; resultFile is later passed to saveResult on the query task that
     * already exists.
     */
    LongTask( final ProgressTasks progressTasks, final String activity, final File resultFile ) {
        this.progressTasks = progressTasks;
        this.activity =  activity;
        this.resultFile = resultFile;
    }

    public void go() {
        Runnable workToDo = new Runnable() {
            @Override
            public void run() {
                if ( activity.equalsIgnoreCase( "ExecuteQuery" ) ) { //$NON-NLS-1$
                    executeQueryTask = progressTasks.createExecuteQueryTask(query, params);
                    executeQueryTask.goWork();
                } else if ( activity.equalsIgnoreCase( "ShowContents" ) ) { //$NON-NLS-1$
                    executeQueryTask = progressTasks.createExecuteQueryTask();
                    executeQueryTask.goShow();
                } else if ( activity.equalsIgnoreCase( "SaveResult" ) ) { //$NON-NLS-1$
                    // Saving reuses the task created by the earlier execute instead of creating
                    // one; if there is none, nothing is written and done() keeps returning false.
                    executeQueryTask = progressTasks.getExecuteQueryTask();
                    if (executeQueryTask != null) {
                        progressTasks.setCancel(false);  // clear the cancelled state before saving
                        executeQueryTask.saveResult(resultFile);
                    }
                }
            }
        };

        workThread = new Thread(workToDo);
        workThread.setName("LongTaskWorkThread"); //$NON-NLS-1$
        workThread.start();
    }

    /**
     * For an execute, the handleException flag is passed on before the cancel, so the query task
     * can tell whether to report the exception it raises. An activity with no branch here, such as
     * "ShowContents", is not cancelled.
     */
    public void cancel() {
        if ( activity.equalsIgnoreCase( "ExecuteQuery" ) ) { //$NON-NLS-1$
            if( executeQueryTask != null ) {
                executeQueryTask.setHandleException(handleException);
                executeQueryTask.cancelExecuteQuery();
            } else {
                logger.info("ExecuteQuery task is null, cannot cancel"); //$NON-NLS-1$
            }
        } else if ( activity.equalsIgnoreCase( "SaveResult" ) ) { //$NON-NLS-1$
            if( executeQueryTask != null )
                executeQueryTask.cleanDataSet();

            logger.info("SaveResult task cancelled"); //$NON-NLS-1$
        }
    }

    void stop() {
        if( workThread != null ) {
            // Interrupting only signals the thread; whether the work stops depends on the query
            // task. Clearing the reference makes a second stop() do nothing.
            workThread.interrupt();
            workThread = null;
        }
    }

    /**
     * Returns false for any activity not listed and while the worker has not yet created or
     * fetched its query task.
     */
    boolean done() {
        boolean bReturned = false;
       
        if ( activity.equalsIgnoreCase( "ExecuteQuery" ) ) { //$NON-NLS-1$
            if( executeQueryTask != null )
                bReturned = executeQueryTask.isDataSetReady();
        } else if ( activity.equalsIgnoreCase( "ShowContents" ) ) { //$NON-NLS-1$
            if( executeQueryTask != null )
                bReturned = executeQueryTask.isDataSetReady();
        } else if ( activity.equalsIgnoreCase( "SaveResult" ) ) { //$NON-NLS-1$
            if( executeQueryTask != null )
                bReturned = executeQueryTask.isFileSaved();
        }

        return bReturned;
     }

    public boolean isHandleException() {
        return handleException;
    }

    public void setHandleException( boolean handleException ) {
        this.handleException = handleException;
    }

}
