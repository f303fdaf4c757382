/*
 * Shows an already-open WDataset cursor in a tabular result view page by page, with cancel and CSV
 * export. The outer class hands out TabularDataSetDisplayTask instances. goShow runs
 * executeDisplay, which binds the result view on the Swing thread, publishes the cursor into the
 * task and fills the first page through displayQueryResult. Later pages come from getNextSet, and
 * saveResult fetches up to the fetch limit before streaming the rest of the cursor to a file.
 * Cancelling sets the shared isCancel flag and closes the cursor, or waits on a background thread
 * when the cursor has not been published yet.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.CSVFileUtil;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.Nullable;

public class DataSetProgressTasks extends ProgressTasks {
    private static final Logger logger = Logger.getLogger(DataSetProgressTasks.class);
	/**
	 * Cursor supplied by the caller; cancelProgress and endTask act on it, and executeDisplay
	 * publishes it into the display task.
	 */
	private WDataset cursorDataset = null;
    /**
     * Result set title, passed with the cursor to getDatasetResultView.
     */
    private String setName = "";
    /**
     * Parameter number handed to the TabularResultView in executeDisplay.
     */
    private int paramNum = -1;
    /**
     * Kept for the ScriptEditor console call and for the execute node whose tab icon is cleared
     * after a display failure.
     */
    private final ExecutableEditor parentEditor;

	public DataSetProgressTasks(ExecutableEditor par, WDataset set, String title, int parNum, NamespaceNode node, String act) {
        super(par, title, node, act);
		parentEditor = par;
		setName = title;
        cursorDataset = set;
        paramNum = parNum;
    }

    @Override
    public void getNextSet() {
        // Nothing to page until a display task exists. The cast holds because both
        // doCreateExecuteQueryTask overloads return a TabularDataSetDisplayTask, and each call
        // fetches one more page of UserPreference.getRowSize() rows.
        if (executeQueryTask != null) {
            TabularDataSetDisplayTask tabularTask = (TabularDataSetDisplayTask) executeQueryTask;
            tabularTask.getNextSet(UserPreference.getRowSize());
        }
    }

    //implement abstract methods from super.
    @Override
	public ExecuteQueryTask doCreateExecuteQueryTask(String query, String[] params) {
		// The query and parameters are ignored: rows come from the cursor given to the
		// constructor, not from a new execution.
		return new TabularDataSetDisplayTask();
	}

    //implement abstract methods from super.
	@Override
    public ExecuteQueryTask doCreateExecuteQueryTask() {
        return new TabularDataSetDisplayTask();
    }

    @Override
    public void cancelProgress() {
        // After the superclass cancellation the cursor is closed with close(true), as
        // cancelExecuteQuery does; close failures are caught and passed to Utility.handleException
        // instead of propagating.
        super.cancelProgress();
        try {
            if (cursorDataset != null) {
                cursorDataset.close(true);
            }
        } catch (Exception ex) {
            Utility.handleException(ex);
        }
    }

    @Override
    public void endTask() {
        task.stop();
        if (timer != null) {
            timer.stop();
        }
        // The timer is nulled so a repeated call skips stopping it.
        timer = null;
        setVisible(false);
        // In a complex result view, the tabular sub-view for this cursor is looked up with an
        // empty name and its cancel button hidden; the cast expects getDatasetResultView to return
        // a TabularResultView here.
        if (executableEditor.getResultView() instanceof ComplexResultView) {
            TabularResultView view = (TabularResultView) executableEditor.getDatasetResultView("", cursorDataset);
            view.setCancelButtonVisible(false);
        }
        closeProgress();
    }

    class TabularDataSetDisplayTask implements ExecuteQueryTask {
        /**
         * Null before executeDisplay publishes the cursor and again after cancel or cleanup closes
         * it; reads and writes go through the synchronized getDataSet and setDataSet because
         * cancel threads and Swing runnables touch it.
         */
        private WDataset dataSet;
        /**
         * Number of rows shown so far, which is the 1-based index of the last displayed row;
         * getNextSet continues at curCt + 1.
         */
        private int curCt = 1;
        private Vector<String> columns;
        /**
         * All rows fetched so far. getNextSet appends to it, so each redisplay passes the whole
         * list, and writeDatasetToCSVFile writes it before streaming the rest.
         */
        private Vector<Vector<String>> rowData;
        /**
         * Reported by isDataSetReady and isFileSaved. It is set when a page finishes, on no data,
         * on a non-select statement and after saving.
         */
        private boolean bCloseProgressBar = false;

        @Override
        public void goShow() {
            try {
                executeDisplay();
            } catch (Throwable e) {
                // Any failure is flagged in isException and reported, then the query is cancelled
                // and progress torn down, with bCancelQuiet set before those steps.
                isException = true;
                Utility.handleException(e);
                bCancelQuiet = true;
                cancelExecuteQuery();
                doCancel();
                endTask();
            }
        }

        public synchronized void setDataSet(@Nullable WDataset set) {
            dataSet = set;
            // Wakes any thread waiting on this task's monitor whenever the cursor changes; passing
            // null clears it.
            notifyAll();
        }

        public synchronized WDataset getDataSet() {
            notifyAll();
            return dataSet;
        }

        @Override
        public void executeQuery(String query, String[] param) {
            //do nothing
        }

        public void executeDisplay() throws Throwable {
            // Resets the ready flag and closes any cursor left from an earlier run before the new
            // one is bound.
            bCloseProgressBar = false;
            cleanDataSet();
            // invokeAndWait blocks until the Swing thread has fetched the result view, so
            // exeResultView is set before any rows are shown; for the same reason executeDisplay
            // must not run on the Swing thread itself.
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    exeResultView = executableEditor.getDatasetResultView(setName, cursorDataset);
                    if (exeResultView instanceof TabularResultView) {
                        ((TabularResultView) exeResultView).setDatasetTask(DataSetProgressTasks.this);
                        ((TabularResultView) exeResultView).setParamNum(paramNum);
                    }
                }
            });
            // Publishing the cursor also ends the polling of a cancel thread started earlier,
            // which waits for a non-null dataset.
            setDataSet(cursorDataset);
            // If cancel was requested before the cursor was published, the cursor is closed on the
            // Swing thread with close(false) instead of being displayed.
            if (isCancel) {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getDataSet().close(false);
                        } catch (Exception ex) {
                            Utility.handleException(ex);
                        }
                        setDataSet(null);
                        bCloseProgressBar = true;
                    }
                });
            } else {
                // Rows are only read from an open cursor; displayQueryResult fills the first page.
                if (!cursorDataset.isClosed()) {
                    displayQueryResult(exeNode);
                }
            }

            // Re-enables the editor's controls when display ended early, for example with no data
            // or a non-select statement.
            if (bCloseProgressBar) {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        //used to enable controls in case of no data
                        executableEditor.enableAfterExecution();
                    }
                });
            }

        }

        @Override
        public void goWork() {
            //do nothing
        }

        @Override
        public void cancelExecuteQuery() {
            // The flag is set first so that the paging and export loops, which check isCancel,
            // stop even while a close is still pending.
            isCancel = true;
            try {
                // A published cursor is closed at once; otherwise it does not exist yet, and a
                // background thread waits for it.
                if (getDataSet() != null) {
                    getDataSet().close(true);
                    setDataSet(null);
                } else {
                    Thread cancelThread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                // Polls once a second until executeDisplay publishes the cursor or
                                // a failure is flagged; without the isException check the thread
                                // would keep polling when no cursor ever arrives.
                                while (!isException && getDataSet() == null) {
                                    sleep(1000L);
                                }
                                if (getDataSet() != null) {
                                    getDataSet().close(true);
                                    setDataSet(null);
                                }

                                if (isException && getDataSet() != null) {
                                    logger.info("Throwable thrown during query execution; no dataset to close");
                                }
                                // The progress display is ended in both outcomes: a closed cursor
                                // or a flagged failure.
                                endTask();
                            } catch (Throwable e) {
                                // A WebapiException whose first decoded message contains 1901500
                                // ends the thread silently.
                                if (e instanceof WebapiException) {
                                    WebapiException we = (WebapiException)e;
                                    String[] msgs = we.decodeMessage();
                                    if (msgs[0].contains("1901500")) {
                                        return;
                                    }
                                }
                                // Other errors are reported on the Swing thread only while a
                                // cursor is still held.
                                if (getDataSet() != null) {
                                    isException = true;
                                    logger.info("Problem in cancelling 'execute query' thread");
                                    SwingUtilities.invokeLater(new Runnable() {
                                        @Override
                                        public void run() {
                                            Utility.handleException(e);
                                        }
                                    });
                                }
                            }
                        }
                    };
                    cancelThread.start();
                }
            } catch (Throwable ex) {
                isException = true;
                // The same 1901500 check applies to a failure from the immediate close, after
                // isException is set.
                if (ex instanceof WebapiException) {
                    WebapiException we = (WebapiException)ex;
                    String[] msgs = we.decodeMessage();
                    if (msgs[0].contains("1901500")) {
                        return;
                    }
                }
                logger.info("Problem in cancelling 'execute query'");
                Utility.handleException(ex);
            }
        }

        @Override
        public void cleanDataSet() {
            // The default cleanup reports close failures.
            cleanDataSet(true);
        }

        /**
         * Closes the cursor with close(false), unlike the close(true) used on cancel, and clears
         * it. A failure is logged, and reported only when handleException is true and a cursor is
         * still held.
         */
        public void cleanDataSet(boolean handleException) {
            try {
                if (getDataSet() != null) {
                    getDataSet().close(false);
                    setDataSet(null);
                }
            } catch (Throwable ex) {
                if (getDataSet() != null) {
                    logger.info("Cannot close dataset");
                    if (handleException) {
                        Utility.handleException(ex);
                    }
                }
            }
        }

        @Override
        public boolean isDataSetReady() {
            // Ready means a cursor is still held for paging and the first page has finished.
            return getDataSet() != null && bCloseProgressBar;
        }

        @Override
        public boolean isFileSaved() {
            // Shares the ready flag; saveResult sets it when the export ends, whether it succeeded
            // or failed.
            return bCloseProgressBar;
        }

        @Override
        public void displayQueryResult(DbTreeNode exeNode) {
            String mess;
            try {
                if (getDataSet() != null && !getDataSet().isClosed()) {
                    // Non-select statements produce no rows, so only the affected-row count is
                    // shown in a dialog and the task finishes.
                    if (!getDataSet().getIsSelect()) {
                        mess = getDataSet().getAffectedRowsCount() + " " + Utility.getResourceString("progressTask.rowAffected");
                        JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), mess, Utility.getResourceString("progressTask.executionResult"), JOptionPane.INFORMATION_MESSAGE);
                        bCloseProgressBar = true;
                        return;
                    }

                    String[] rowResult = null;
                    columns = new Vector<String>();
                    String[] col = getDataSet().getColumnNames();
                    // A null column list means there is no result table to show.
                    if (col == null) {
                        exeResultView.noData();
                        bCloseProgressBar = true;
                        return;
                    }
                    Collections.addAll(columns, col);
                    rowData = new Vector<Vector<String>>();
                    int ct = 0;
                    // bNext stays true when the loop stops on the row-size limit, because next()
                    // is then short-circuited; it turns false only when next() reports the end.
                    // With a row size of 100, a 40-row result ends with bNext false and ct 40,
                    // while a 250-row result stops at ct 100 with bNext true, and so does a result
                    // of exactly 100 rows.
                    boolean bNext = true;
                    while (ct < UserPreference.getRowSize() && !getDataSet().isClosed()
                            && (bNext = getDataSet().next())) {
                        ct++;
                        // A cursor that closed during next() ends the progress display, but the
                        // row is still read below.
                        if (getDataSet().isClosed()) {
                            bCloseProgressBar = true;
                            endTask();
                            closeProgress();
                        }
                        rowResult = getDataSet().getAll();
                        Vector<String> data = new Vector<String>();
                        Collections.addAll(data, rowResult);
                        rowData.add(data);
                        final int finalCt = ct;
                        // Each row queues a refresh with the shared rowData list and the count so
                        // far, with no next page offered; the call after the loop sets that flag.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                exeResultView.displayTable(rowData, columns, false, 0, finalCt,0);
                            }
                        });
                        // A cancel during paging closes the cursor with close(true) and leaves the
                        // loop, keeping the rows already read.
                        if (isCancel) {
                            if (getDataSet() != null) {
                                getDataSet().close(true);
                            }
                            break;
                        }

                        // If the cursor was cleared or closed meanwhile, progress ends here
                        // without the final display.
                        if (getDataSet() == null || getDataSet().isClosed()) {
                            bCloseProgressBar = true;
                            endTask();
                            closeProgress();
                            return;
                        }
                    }

                    if (rowData.isEmpty()) {
                        exeResultView.noData();
                        bCloseProgressBar = true;
                    }

                    if (!bNext) {
                        bCloseProgressBar = true;
                    }

                    // rowResult is non-null only when at least one row was read.
                    if (rowResult != null) {
                        boolean hasNext = false;
                        // curCt becomes the number of rows just shown, which is the base
                        // getNextSet continues from.
                        curCt = ct;
                        // hasNext follows bNext, so the view offers another page whenever the loop
                        // stopped on the row limit rather than at the cursor's end.
                        if (bNext) {
                            hasNext = true;
                            bCloseProgressBar = true;
                        }
                        if (ct == UserPreference.getRowSize()) {
                            bCloseProgressBar = true;
                        }
                        final boolean finalHasNext = hasNext;
                        final int finalCt = ct;
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                exeResultView.displayTable(rowData, columns, finalHasNext, 0, finalCt, 0);
                            }
                        });

                        // Once rows are on screen, the cancel button is hidden and a script
                        // editor's console progress is stopped.
                        if (exeResultView instanceof TabularResultView) {
                            exeResultView.setCancelButtonVisible(false);
                            if (parentEditor instanceof ScriptEditor) {
                                ((ScriptEditor)parentEditor).stopConsoleProgress();
                            }
                        }
                    }
                    endTask();
                    closeProgress();
                } else {
                    // A missing or closed cursor shows the no-data state.
                    exeResultView.noData();
                    bCloseProgressBar = true;
                }
            } catch (Throwable ex) {
                // isException is flagged only when the cursor was already gone.
                if (getDataSet() == null) {
                    isException = true;
                }
                // An error mentioning No more values means the cursor ran out, so it is only
                // logged, while any other error is reported; the same flag decides whether
                // cleanDataSet reports a close failure.
                boolean b = ex.getMessage() != null && ex.getMessage().contains("No more values");
                if (b) {
                    logger.info("The cursor has no more values");
                } else {
                    logger.info("Throwable occurs in displaying query result");
                    Utility.handleException(ex);
                }
                doCancel();
                cleanDataSet(b);
                // The execute node's tab icon is cleared on the Swing thread after a failure.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        EditorManager.getEditorManager().getEditorSet().setModelerTabIcon(parentEditor.getExecuteNode(), null);
                    }
                });
            }
        }

        public void getNextSet(int count) {
            // Numbering continues from the last shown row: curCt 100 gives start 101.
            int start = curCt + 1;
            // Nothing to fetch once the cursor has been cleaned, for example after its end was
            // reached.
            if (getDataSet() == null) {
                return;
            }

            try {
                String[] rowResult = null;
                int ct = 0;
                columns = new Vector<String>();
                String[] col = getDataSet().getColumnNames();
                if (col == null) {
                    exeResultView.noData();
                    bCloseProgressBar = true;
                    return;
                }
                Collections.addAll(columns, col);
                boolean bNext = true;
                boolean hasNext = false;
                try {
                    // Rows are appended to the rowData list created by displayQueryResult, which
                    // must already exist, and each row redisplays the whole list on the calling
                    // thread. With start 101 and 30 rows read, curCt ends at 130.
                    while (ct < count && (bNext = getDataSet().next())) {
                        ct++;

                        rowResult = getDataSet().getAll();
                        Vector<String> data = new Vector<String>();
                        Collections.addAll(data, rowResult);
                        rowData.add(data);
                        curCt = start + ct - 1;
                        exeResultView.displayTable(rowData, columns, hasNext, start, curCt,0);
                    }
                } catch (IllegalStateException ie) {
                    // An IllegalStateException with the message No more values marks the end of
                    // the cursor and is not reported.
                    if (!ie.getMessage().equalsIgnoreCase("No more values")) {
                        Utility.handleException(ie);
                    }
                } catch (Exception ex) {
                    Utility.handleException(ex);
                }
                // When next() reported the end, the cursor is closed and the Next button disabled,
                // so later calls return early on the null dataset.
                if (!bNext) {
                    cleanDataSet();
                    exeResultView.enableNextButton(false);
                }

                if (rowData.isEmpty()) {
                    exeResultView.noData();
                }

                if (rowResult != null) {
                    // hasNext compares ct with the row size, not with count. A full page of
                    // getRowSize() rows offers another page, while a save call with a different
                    // fetch limit leaves it false unless ct happens to equal the row size.
                    if (ct == UserPreference.getRowSize()) {
                        hasNext = true;
                    }
                    curCt = start + ct - 1;
                    exeResultView.displayTable(rowData, columns, hasNext, start, curCt,0);

                }
            } catch (Throwable ex) {
                isException = true;
                logger.info("Error occur in getting next dataset");
                Utility.handleException(ex);
                doCancel();
                cleanDataSet();
            }
        }

        @Override
        public void saveResult(File resultFile) {
            // Nothing was ever fetched, so there is nothing to write.
            if (getDataSet() == null && rowData == null) {
                bCloseProgressBar = true;
                return;
            }
            try {
                //for saving we want to export up to the specified number of rows
                getNextSet(UserPreference.getFetchLimit());

                // If getNextSet reached the end it has already closed the cursor, and only the
                // rows buffered in rowData are written.
                writeDatasetToCSVFile(resultFile);
                // A cancel during writing leaves a partial file, which is deleted instead of
                // announced.
                if (isCancel) {
                    resultFile.delete();
                } else {
                    final String mess = Utility.getResourceString("progressTask.resultSavedTo") + " " + resultFile.getCanonicalFile();
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), mess, "Information", JOptionPane.INFORMATION_MESSAGE);
                        }
                    });
                }
                // Controls are re-enabled and the flag set whether or not the save was cancelled.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        //used to enable controls in case of no data
                        executableEditor.enableAfterExecution();
                    }
                });
                bCloseProgressBar = true;
            } catch (final Throwable ex) {
                // Failures are reported on the Swing thread and still mark the task finished.
                bCloseProgressBar = true;
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        Utility.handleException(ex);
                    }
                });
            }
        }

        public void writeDatasetToCSVFile(File file) throws Throwable {
            // Writes UTF-8 text with comma separators and CRLF line ends; columns and rowData must
            // already be filled by a displayed page.
            BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file.getAbsolutePath()),"UTF8"));

            try {
                //col names
                for (int ii = 0; ii < columns.size(); ii++) {
                    if (ii != 0) {
                        out.write(",");
                    }
                    // Each value goes through CSVFileUtil.emitCSVValue with the configured
                    // normalization value.
                    CSVFileUtil.emitCSVValue(out, columns.elementAt(ii), Utility.getDatashipNormaliztionValue());
                }
                out.write("\r\n");
                //first fetch
                for (Vector aRowData : rowData) {
                    Vector row = aRowData;
                    for (int ii = 0; ii < row.size(); ii++) {
                        Object aValue = row.get(ii);
                        if (ii != 0) {
                            out.write(",");
                        }
                        CSVFileUtil.emitCSVValue(out, (String) aValue, Utility.getDatashipNormaliztionValue());
                    }
                    out.write("\r\n");
                }
                //do rest
                int count = 0;
                // The remaining rows are read straight from the cursor with a 10000-row buffer,
                // column by column, without being kept in rowData; isCancel is checked before each
                // row.
                if (getDataSet() != null) {
                    getDataSet().setBufferSize(10000);
                }
                while (!isCancel && getDataSet() != null && getDataSet().next()) {
                    count++;
                    for (int ii = 0; ii < columns.size(); ii++) {
                        Object aValue = getDataSet().get(ii);
                        if (ii != 0) {
                            out.write(",");
                        }
                        CSVFileUtil.emitCSVValue(out, (String) aValue, Utility.getDatashipNormaliztionValue());
                    }
                    out.write("\r\n");
                }
                // The logged count covers only the streamed rows, not the buffered ones.
                logger.info("Wrote " + count + " tuples to CSV file.");
            } catch (IllegalStateException iex) {
                //cursor at end_of_cursor; ignore
            } catch (Throwable e) {
                throw e;
            } finally {
                // The writer is closed in every case; a close failure flags an exception, cancels
                // and closes the cursor.
                try {
                     out.close();
                } catch (Throwable ex1) {
                    isException = true;
                    logger.info("Error occur in saving result");
                    Utility.handleException(ex1);
                    doCancel();
                    cleanDataSet();
                }
            }
            // After a write that ends without error the cursor is closed, so a later getNextSet
            // returns early.
            cleanDataSet();
        }

        @Override
        public void setCloseProgressBar(boolean b) {
            bCloseProgressBar = b;
        }

        /**
         * The flag is not stored; inside this task, reporting is chosen per call through
         * cleanDataSet(boolean).
         */
        @Override
        public void setHandleException(boolean b) {
            //do nothing
        }
    }
}
