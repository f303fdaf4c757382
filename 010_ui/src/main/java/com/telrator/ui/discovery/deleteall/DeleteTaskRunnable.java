/*
 * The delete sequence runs on its own thread. It cancels active tasks and waits, optionally clears
 * completed tasks, then creates a discovery task for indices and another for relationships and
 * waits for each. It ends with two WRelationship.deleteAll calls. Waiting works by polling
 * SYS_TASKS over JDBC once a second until no active task is found. Each stage is reported to the
 * reporter on the Swing event dispatch thread. Any exception stops the sequence and reports
 * FINISHED_ERROR, and otherwise FINISHED_SUCCESS is reported last, with half-second pauses between
 * stages.
 */
package com.telrator.ui.discovery.deleteall;

import com.telrator.cdms.webapi.WDiscoveryTask;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.Utility;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.swing.SwingUtilities;

public class DeleteTaskRunnable implements Runnable {
    private Thread thread;
    private IDeleteProgressReporter deleteProgressReporter;
    private boolean cancelActiveTasksAndClearExistingOnesFromUI = false;
    /**
     * This is the sleep between polls of the active-task count, in the three wait loops.
     */
    private final int reportingPeriodInMiliSeconds = 1000;
    /**
     * This value is sent as the only task ID in the cancel call.
     */
    private final int cancelActiveTasks = -1;
    private final int rootRIdValue = 1;
    /**
     * Both create calls share these two lists, passing the one-element root list in different
     * argument positions.
     */
    private final List<Integer> emptyRIdList = new ArrayList<Integer>();
    /**
     * Holds only rootRIdValue.
     */
    private final List<Integer> rootRIdsList = new ArrayList<Integer>(Arrays.asList(rootRIdValue));

    public DeleteTaskRunnable(IDeleteProgressReporter deleteProgressReporter, boolean clearExistingTasksFromUI){
        this.deleteProgressReporter = deleteProgressReporter;
        // When true, run clears completed tasks after the cancel stage.
        cancelActiveTasksAndClearExistingOnesFromUI = clearExistingTasksFromUI;
    }

    public void start(){
        // Each call creates and starts a new named thread that runs this object.
        this.thread = new Thread(this,"disco-delete-all");
        thread.start();
    }

    @Override
    public void run() {
        int visualPauseInMiliSeconds = 500;
        try	{
            // This returns only when a poll finds no active tasks, or when the query fails, so the
            // later stages begin after that point.
            cancelActiveTasks();

            Thread.currentThread();
            Thread.sleep(visualPauseInMiliSeconds);

            if (cancelActiveTasksAndClearExistingOnesFromUI) {
                try {
                    // Failures while clearing are handled here and do not stop the run, so the
                    // deletion stages still follow.
                    WDiscoveryTask.clearCompletedTasks(Utility.getSession());
                } catch (WebapiException e) {
                    Utility.handleException(e);
                } catch (RemoteException e) {
                    Utility.handleException(e);
                }
            }

            deleteAllIndices();

            Thread.currentThread();
            Thread.sleep(visualPauseInMiliSeconds);

            deleteAllRelationships();

            Thread.currentThread();
            Thread.sleep(visualPauseInMiliSeconds);

            reportProgress(DeleteTaskState.SCRUBBING_INDICES, "Scrubbing all indices");
            // The two deleteAll calls differ only in their two boolean flags, true,false here and
            // false,true below.
            WRelationship.deleteAll(Utility.getSession(), true, false);

            Thread.currentThread();
            Thread.sleep(visualPauseInMiliSeconds);

            // scrubbing all relationships
            reportProgress(DeleteTaskState.SCRUBBING_RELATIONSHIPS, "Scrubbing all relationships...");
            WRelationship.deleteAll(Utility.getSession(), false, true);

            Thread.currentThread();
            Thread.sleep(visualPauseInMiliSeconds);

            reportProgress(DeleteTaskState.FINISHED_SUCCESS, "All indices and relationships are deleted.");
        } catch (Exception e) {
            Utility.handleException(e);
            reportProgress(DeleteTaskState.FINISHED_ERROR, String.format("Error encountered: %s", e.getLocalizedMessage()));
        }
    }

    private void cancelActiveTasks() throws WebapiException, RemoteException, InterruptedException {
        String message = "Canceling active tasks";
        reportProgress(DeleteTaskState.CANCELING_PENDING_TASKS, message);
        WDiscoveryTask.cancel(Utility.getSession(), new long[]{cancelActiveTasks});

        // The loop polls once a second and reports the remaining count each time, such as
        // "Canceling active tasks (3 active tasks remaining)".
        int activeTaskCount = getActiveTaskCount();
        while(activeTaskCount > 0) {
            reportProgress(DeleteTaskState.CANCELING_PENDING_TASKS, String.format("%s (%d active tasks remaining)", message, activeTaskCount));
            Thread.currentThread();
            Thread.sleep(reportingPeriodInMiliSeconds);
            activeTaskCount = getActiveTaskCount();
        }
    }

    private void deleteAllIndices() throws WebapiException, RemoteException, InterruptedException {
        String message = "Deleting all indices";
        reportProgress(DeleteTaskState.DELETING_INDICES, message);
        // Indices use the root list as the first list with two empty lists, and
        // deleteAllRelationships reverses this.
        WDiscoveryTask.create(Utility.getSession(), rootRIdsList, emptyRIdList, emptyRIdList, 1);

        int activeTaskCount = getActiveTaskCount();
        while(activeTaskCount > 0) {
            reportProgress(DeleteTaskState.DELETING_INDICES, String.format("%s (%d working tasks remaining)", message, activeTaskCount));
            Thread.currentThread();
            Thread.sleep(reportingPeriodInMiliSeconds);
            activeTaskCount = getActiveTaskCount();
        }
    }

    private void deleteAllRelationships() throws WebapiException, RemoteException, InterruptedException {
        String message = "Deleting all relationships";
        reportProgress(DeleteTaskState.DELETING_RELATIONSHIPS, message);
        WDiscoveryTask.create(Utility.getSession(), emptyRIdList, rootRIdsList, rootRIdsList, 1);

        int activeTaskCount = getActiveTaskCount();
        while(activeTaskCount > 0) {
            reportProgress(DeleteTaskState.DELETING_RELATIONSHIPS, String.format("%s (%d working tasks remaining)", message, activeTaskCount));
            Thread.currentThread();
            Thread.sleep(reportingPeriodInMiliSeconds);
            activeTaskCount = getActiveTaskCount();
        }
    }

    /**
     * This is called from the worker thread. invokeLater runs queued calls in posting order, so
     * the reporter sees the stages in the order they were sent.
     */
    public void reportProgress(DeleteTaskState deleteTaskState, String message){
        // Fire tick on event dispatch thread
        if (SwingUtilities.isEventDispatchThread()) {
            deleteProgressReporter.onProgressTick(deleteTaskState, message);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    deleteProgressReporter.onProgressTick(deleteTaskState, message);
                }
            });
        }
    }
    private int getActiveTaskCount() {
        // A task counts as active when it is not cleared and has one of five statuses. Only the
        // number of rows is used, so coalescing is off.
        long[] tasks = getActiveTaskIDs("where cleared = 0 and status in ('RUNNING', 'FINISH_WAITING', 'FAIL_WAITING', 'CANCEL_WAITING', 'CANCEL_PENDING')", false);
        // A failed query returns null, which counts as zero and ends any wait loop at once.
        return tasks==null ? 0 : tasks.length;
    }
    private long[] getActiveTaskIDs(String whereClause, boolean coalesceTaskIDs) {
        long[] listTaskIDs = null;
        // The query reads the task ID as column 1 and the parent task ID as column 2, by position.
        String sqlText = "select task_id, parent_task_id name from /services/databases/system/SYS_TASKS "+whereClause;
        Connection connection = null;
        Statement statement = null;
        try {
            connection = NSSession.getCurrentSession().getJdbcConnection();
            statement = connection.createStatement();
            statement.execute(sqlText);
            ResultSet resultSet = statement.getResultSet();

            if (coalesceTaskIDs) {
                listTaskIDs = coalesceToMostParentTaskIDs(resultSet);
            } else { // listTaskIDs = all active TASK_IDs
                ArrayList<Long> lst = new ArrayList<Long>();
                while (resultSet.next()) {
                    lst.add(resultSet.getLong(1));
                }
                listTaskIDs = fromLongArrayToPrimitive(lst.toArray(new Long[0]));
            }
            statement.close();
            connection.close();
        } catch (Exception ex) {
            Utility.handleException(ex);
            return null;
        }
        finally {
            try {
                if(statement != null) {
                    statement.close();
                }
            } catch(SQLException se2) {
            }

            try {
                if(connection != null) {
                    connection.close();
                }
            } catch(SQLException se) {
                se.printStackTrace();
            }
        }
        return listTaskIDs;
    }
    /**
     * A row with a parent above 0 adds the parent and removes the child, and a row without one
     * adds itself. JDBC getLong returns 0 for SQL NULL, so a null parent counts as no parent. For
     * example, rows (5,0), (7,5) and (9,7) give {5,7}, so only one level is collapsed for each
     * row.
     */
    private long[] coalesceToMostParentTaskIDs(ResultSet resultSet) throws SQLException {
        ResultSetMetaData resultSetMetaData = resultSet.getMetaData();
        HashSet<Long> topTaskIDs = new HashSet<Long>();
        long taskID;
        long parentTaskID;

        int columnCount = resultSetMetaData.getColumnCount();
        if (columnCount > 0) {
            while (resultSet.next()) {
                taskID = resultSet.getLong(1);
                parentTaskID = resultSet.getLong(2);
                if (parentTaskID > 0) {
                    topTaskIDs.add(parentTaskID);
                    topTaskIDs.remove(taskID);
                } else {
                    topTaskIDs.add(taskID);
                }
            }
        }
        Long[] taskIDs = topTaskIDs.toArray(new Long[0]);
        long[] taskIds = fromLongArrayToPrimitive(taskIDs);
        return taskIds;
    }

    /**
     * Each boxed element is unboxed into a new primitive array of the same length.
     */
    private long[] fromLongArrayToPrimitive(Long[] taskIDs) {
        long[] taskIds = new long[taskIDs.length];
        for( int i = 0; i < taskIDs.length; i++) {
            taskIds[i] = taskIDs[i];
        }
        return taskIds;
    }
}
