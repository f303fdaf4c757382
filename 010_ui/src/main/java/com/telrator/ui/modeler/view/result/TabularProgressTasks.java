/*
 * Runs a query or a table browse for an executable editor on a worker thread and streams the
 * resulting dataset into a tabular result view page by page, with optional export to a CSV file.
 * The outer class holds the extra executeQuery options and creates the inner task; getNextSet
 * forwards a request for the next page using the row-size preference. Inside the task,
 * executeQuery or fetchTable opens a dataset, displayQueryResult reads the first page,
 * getNextSetRoutine appends later pages, and saveResult reads up to the fetch limit and then
 * writes everything to a file. The dataset reference is the main shared state. Cancel threads,
 * worker threads and Swing runnables all close it or null it, so it is read and replaced through
 * synchronized accessors and re-checked for null before use.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.CSVFileUtil;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.planvisualization.ArmAndFire;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Each option field is passed unchanged to the session's executeQuery in
 * TabularExecuteQueryTask.executeQuery; fetchTable does not use them.
 */
public class TabularProgressTasks extends ProgressTasks {

	// logging.
    private static final Logger logger = Logger.getLogger(TabularProgressTasks.class);

    // + the following are extra parameters of the session's executeQuery.
    private String userDomain = null;
    /**
     * userDomain and groups are only forwarded to the session call, and null is passed through as
     * given.
     */
    private String []groups = null;
    boolean enableProfiling = false;
    boolean discardResults = false;
    String updatePath = null;
    // + these items are exactly what executeQuery method in TabularProgressTasks needs
    public TabularProgressTasks(ExecutableEditor par, String title,
								NamespaceNode node, String act, String query, String []params
     ,boolean enableProfiling,boolean discardResults,String updatePath,String userDomain,String [] groups) {
        // The first six arguments go to the base class, and the remaining five are kept for the
        // session call.
        super(par, title, node, act, query, params);
        this.enableProfiling = enableProfiling;
        this.discardResults = discardResults;
        this.updatePath = updatePath;
        this.userDomain = userDomain;
        this.groups = groups;
    }
    /**
     * Does nothing until a task exists; the cast holds because both factory methods below return
     * TabularExecuteQueryTask. The page size comes from the row-size preference, not from the
     * fetch limit that saveResult uses.
     */
    @Override
	public void getNextSet() {
        if (executeQueryTask != null) {
            TabularExecuteQueryTask tabularTask = (TabularExecuteQueryTask) executeQueryTask;
            // our fetchlimit is different here...
            tabularTask.getNextSet(UserPreference.getRowSize());
        }
	}
    /**
     * Creates the task that runs the given query with its parameters through goWork.
     */
    @Override
    public ExecuteQueryTask doCreateExecuteQueryTask(String query, String[] params) {
        return new TabularExecuteQueryTask(query, params);
    }

	/**
	 * The no-argument variant leaves the query empty and params null, which suits goShow because
	 * it browses the editor's active table instead.
	 */
	@Override
    public ExecuteQueryTask doCreateExecuteQueryTask() {
        return new TabularExecuteQueryTask();
    }


    /**
     * Holds one dataset at a time, plus the rows read so far in rowData and their column names.
     * Rows accumulate across pages, so rowData keeps growing until a new displayQueryResult
     * replaces it.
     */
    class TabularExecuteQueryTask implements ExecuteQueryTask {
        
        private WDataset dataSet;
        /**
         * Index of the last row shown so far, counted from 1; getNextSetRoutine starts its next
         * page at curCt + 1.
         */
        private int curCt = 1;
        private Vector<String> columns;

        private Vector<Vector<String>> rowData;
        private String query = "";
        private String []params;

        
        /**
         * Marks a run as finished. It is written both from worker threads and from event-thread
         * runnables, and isDataSetReady and isFileSaved report it.
         */
        private boolean bCloseProgressBar = false;
        /**
         * When false, a failure inside cancelExecuteQuery is only logged and not shown to the
         * user.
         */
        private boolean handleException = true;
        
        TabularExecuteQueryTask(String que, String[] par) {
            query = que;
            this.params = par;
        }
        
        @Override
		public void goWork() {
            try {
                executeQuery(query, params);
            } catch (final Throwable e) {
                isException = true;
                bCancelQuiet = true;
                // clean the data in connection anyway.
                cancelExecuteQuery();
                doCancel();
                endTask();
            SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                    	Utility.handleException(e);
                    }
                });
            }
        }
        TabularExecuteQueryTask() {
        }
        
        @Override
		public void goShow() {
            try {
                fetchTable();
            } catch (final Throwable e) {
                isException = true;
                bCancelQuiet = true;
                cancelExecuteQuery();
                doCancel();
                endTask();
            SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                    	Utility.handleException(e);
                    }
                });
            }
        }

        /**
         * Setting or reading the dataset wakes any thread waiting on this task's monitor, and both
         * use the same lock as the row-appending blocks below.
         */
        public synchronized void setDataSet(WDataset set) {
            dataSet = set;
            notifyAll();
        }
        
        public synchronized WDataset getDataSet() {
            notifyAll();
            return dataSet;
        }
        
        @Override
		public void executeQuery(String query, String[] params) throws Throwable {
            // Reset first, so a flag left over from a previous run cannot trigger
            // enableAfterExecution or isDataSetReady early.
            bCloseProgressBar = false;
            // The previous dataset is closed before a new one is opened.
            cleanDataSet();
            exeResultView = executableEditor.getClearResultView();
            // clearResult runs on the event thread. invokeAndWait blocks so the view is empty
            // before any new row is posted, and because invokeAndWait cannot be called from the
            // event thread itself, the thread is checked first.
            if (SwingUtilities.isEventDispatchThread()) {
            	exeResultView.clearResult();
            } else {
            	SwingUtilities.invokeAndWait(new Runnable() {
            		@Override
            		public void run() {
            			exeResultView.clearResult();
            		}
            	});
            }
            // Blocks until the session returns the dataset. A cancel issued meanwhile sets
            // isCancel and, because no dataset exists yet, takes the polling-thread path in
            // cancelExecuteQuery.
            setDataSet(Utility.getSession().executeQuery(query, params,enableProfiling,discardResults,updatePath,userDomain,groups));

            // Clean dataSet in connection if user cancels query
            // execution.
            if (isCancel) {
                getDataSet().close(true);
                setDataSet(null);
                logger.info("Dataset closed for cancelled execution.");
                bCloseProgressBar = true;
            }
            else {
                // Reads and posts the first page; ArmAndFire.fire then gets the dataset id only if
                // the dataset is still open.
                displayQueryResult(exeNode);
                if (getDataSet() != null) {
                    ArmAndFire.fire(getDataSet().getId());
                }
            }

            // At this point only a cancel or the synchronous paths of displayQueryResult (no
            // dataset, or a statement that is not a select) have set the flag. The paged path sets
            // it later in its own event-thread runnable.
            if (bCloseProgressBar) {
            	executableEditor.enableAfterExecution();
            }
        }

        /**
         * The active resource's path is resolved again through WTable.get, so a table that no
         * longer exists ends the task quietly with an error dialog instead of a query failure.
         */
        public void fetchTable() throws Throwable {
            bCloseProgressBar = false;
            cleanDataSet();
            exeResultView = executableEditor.getClearResultView();
            exeResultView.clearResult();
            WResource res = executableEditor.getActiveTable();
            // With no active resource the method just returns, leaving bCloseProgressBar false.
            if (res == null) {
            	logger.info("Active table has no WResource");
            	return;
            }
            WTable tableRes = WTable.get(Utility.getSession(),res.getPathname());
            if (tableRes == null) {
            	setCancelQuiet();
            	cancelProgress();
            	SwingUtilities.invokeLater(new Runnable() {
            		@Override
            		public void run() {
                        JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                        		Utility.getResourceString("progressTask.tableNotExist"),
                                Utility.getResourceString("general.error"),
                                JOptionPane.ERROR_MESSAGE);
            		}
            	});
            	return;
            }
            // The table's contents are the rows of a select of all its columns.
            setDataSet(Utility.getSession().executeQuery("Select * from " + new Path(tableRes.getPathname()).toSqlString(), null));
            // Clean dataSet in connection if user cancels query
            // execution.
            if (isCancel) {
                // Same cancel handling as executeQuery, except that there is no ArmAndFire call
                // and no enableAfterExecution call on this path.
                getDataSet().close(true);
                setDataSet(null);
                logger.info("Dataset closed for cancelled execution.");
                bCloseProgressBar = true;
            }
            else {
                displayQueryResult(exeNode);
            }
        }
        
        @Override
		public void cancelExecuteQuery() {
            // isCancel is set first, so the query call, the page loops and the CSV loop all stop
            // at their next check.
            isCancel = true;
            try {
                // If the dataset already exists it is closed right away. Otherwise the query is
                // still inside the session call, so closing has to wait until a dataset appears.
                if (getDataSet() != null) {
                    // server side closes all records.
                    getDataSet().close(true);
                    setDataSet(null);
                }
                else {
                    // stop query execution
                    Thread cancelThread = new Thread() {
                        @Override
						public void run() {
                            try {
                                // Polls once a second until the dataset arrives or a failure has
                                // been recorded in isException; a failed query ends the wait
                                // without closing anything.
                                while (!isException && getDataSet() == null) {
                                    Thread.sleep(1000L);
                                }
                                if (getDataSet() != null) {
                                    getDataSet().close(true);
                                    setDataSet(null);
                                }
                                if (isException && getDataSet() != null) {
                                    logger.info("Throwable thrown during query execution; no dataset to close");
                                }
                                // In case that cancelProgress() is failed.
                                endTask();
                            } catch (final Throwable e) {
                                // A WebapiException whose first decoded message contains 1901500
                                // marks the task as failed and returns without showing anything.
                                if (e instanceof WebapiException) {
                                    WebapiException we = (WebapiException) e;
                                    String []msgs = we.decodeMessage();
                                    if (msgs[0].contains("1901500")) {
                                        isException = true;
                                        return;
                                    }
                                }
                                // Other errors are logged and shown only while a dataset is still
                                // held.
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
            } catch (final Throwable ex) {
                // For errors from the immediate close, the same code is ignored silently. Other
                // errors are logged and shown unless setHandleException(false) was called.
                isException = true;
                if (ex instanceof WebapiException) {
                    WebapiException we = (WebapiException) ex;
                    String []msgs = we.decodeMessage();
                    if (msgs != null && msgs.length > 0 && msgs[0] != null && msgs[0].contains("1901500")) {
                        return;
                    }
                }
                logger.info("Problem in cancelling 'execute query'");
                if (handleException) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                        	Utility.handleException(ex);
                        }
                    });
         
                }
            }
        }
        
        @Override
		public void cleanDataSet() {
            try {
                if (getDataSet() != null) {
                    getDataSet().close(false);
                    setDataSet(null);
                }
            } catch (final Throwable ex) {
                // A close failure is shown only if the dataset is still referenced.
                if (getDataSet() != null) {
                    logger.info("Cannot close dataset");
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                        	Utility.handleException(ex);
                        }
                    });
                }                    
            }
        }
        
        @Override
		public boolean isDataSetReady() {
            return getDataSet() != null && bCloseProgressBar;
        }

        @Override
		public boolean isFileSaved() {
            return bCloseProgressBar;
        }
        
        @Override
		public void displayQueryResult(DbTreeNode exeNode) {
        	exeResultView = executableEditor.getResultView();
            try {
                // With no dataset, the view shows its empty state and the run ends here.
                if (getDataSet() == null) {
                	exeResultView.noData();
                    bCloseProgressBar = true;
                    executableEditor.enableAfterExecution();
                    return;
                }
                // A statement that is not a select only reports its affected row count in a
                // dialog, and no table is built.
                if (!getDataSet().getIsSelect()) {
                    String mess = "" + getDataSet().getAffectedRowsCount() + " " + 
                            Utility.getResourceString("progressTask.rowAffected");
                    JOptionPane.showMessageDialog(
                    		UserPreference.getCsModelerFrame(),
                    		mess,
                            Utility.getResourceString("progressTask.executionResult"),
                            JOptionPane.INFORMATION_MESSAGE);
                    bCloseProgressBar = true;
                    executableEditor.enableAfterExecution();
                    return;
                }
                // Resets the page state shared with the event-thread runnables below and with
                // getNextSetRoutine.
                rowResult = null;
                ct = 0;

                columns = new Vector<String>();
                String[] col = getDataSet().getColumnNames();
                Collections.addAll(columns, col);

                rowData = new Vector<Vector<String>>();

                // bNext starts true, and next() is short-circuited once ct reaches the row size,
                // so a loop stopped by the row limit leaves bNext true. With a row size of 100, a
                // 250-row result stops at ct 100 with bNext true, while in a 40-row result the
                // 41st next() returns false.
                bNext = true;
    			while (ct < UserPreference.getRowSize() && (bNext = getDataSet().next())) {
                    ct++;
                    rowResult = getDataSet().getAll();
                    Vector<String> data = new Vector<String>();
                    Collections.addAll(data, rowResult);
                    // Rows are appended under the task lock, which is the same lock
                    // writeDatasetToCSVFile holds while it walks rowData.
                    synchronized(this) {
                        rowData.add(data);
                    }
                    if (exeResultView != null) {
                        // Each row schedules a redraw of the whole table so far, with no Next
                        // option. These runnables run later and read ct as it is at that moment.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                            	if (rowData != null && getDataSet() != null)
                            		exeResultView.displayTable(rowData, columns, false, 0, ct, getDataSet().getId());
                            }
                        });
                    }
                    
                    // A cancel from another thread nulls the dataset, and the loop then stops
                    // instead of calling next() on null.
                    if (getDataSet() == null) {
            			break;
            		}
                }
                    
    			// This final update is queued after the per-row redraws, so it runs after them.
    			SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        // The flag ends up set on every path through these checks: when nothing
                        // was read, when the result is exhausted, or when rows remain and hasNext
                        // offers more. So enableAfterExecution always runs at the end of this
                        // runnable.
                        if (rowData.isEmpty()) {
                        	exeResultView.noData();
                            bCloseProgressBar = true;
                        }
                        if (!bNext) {
                            bCloseProgressBar = true;
                        }
                        if (rowResult != null) {
                            boolean hasNext = false;
                            // curCt = ct marks the end of the first page, and getNextSetRoutine
                            // continues from curCt + 1.
                            curCt = ct;
                            if (bNext) {
                                hasNext = true;
                                bCloseProgressBar = true;
                            }
                            if (ct == UserPreference.getRowSize()) {
                                bCloseProgressBar = true;
                            }
                            if (getDataSet() != null)
                            	exeResultView.displayTable(rowData, columns, hasNext, 0, ct, getDataSet().getId());
                        }
                        if (bCloseProgressBar) {
                        	executableEditor.enableAfterExecution();
                        }
                    }
                });

            } catch (final Throwable ex) {
                // isException is set only when the dataset is already gone. In every case the
                // error is shown, the task is cancelled with doCancel(false) and the dataset is
                // released, all on the event thread.
                if (getDataSet() == null) {
                    isException = true;
                }
                logger.info("Throwable occurs in displaying query result");
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                    	Utility.handleException(ex);
                        doCancel(false);
                        cleanDataSet();
                    }
                });                    
            }
        }        

        public void getNextSet(int rowSize) {
        	// Reads the next page on a new thread and uses a one-second Swing timer to call
        	// checkGeneralProgress; getNextSetRoutine sets bGeneralTaskDone when it finishes.
        	final int iRowSize = rowSize;
        	Thread nextThread = new Thread() {
                @Override
				public void run() {
                	getNextSetRoutine(iRowSize);
                }
              };
            nextThread.start();
            bGeneralTaskDone = false;
            // A timer left from an earlier page is stopped first, so only one poller runs.
            if (timer != null) {
                timer.stop();
                timer = null;
            }
            timer = new javax.swing.Timer(1000, new java.awt.event.ActionListener() {
                @Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
                    checkGeneralProgress();
                }
            });
            timer.start();
        }
        /**
         * Page state written by the reading thread and read by the event-thread runnables that it
         * posts.
         */
        boolean bNext = true;
        int start = 0;
        int ct = 0;
        String[] rowResult = null;
        boolean hasNext = false;
        public void getNextSetRoutine(int rowSize) {
            
            // start is the 1-based index of the first row of this page: after a first page of 100
            // rows curCt is 100, so start is 101.
            start = curCt + 1;
            // When the dataset has already been released, by exhaustion or cancel, the routine
            // only hides the cancel button and reports the task done.
            if (getDataSet() == null) {
            	// disable cancel button if next execution is not necessary.
                if (exeResultView instanceof TabularResultView) {
        			try {
        				SwingUtilities.invokeAndWait( new Runnable() {
        					@Override
        					public void run() {
        						exeResultView.setCancelButtonVisible(false);
        					}
        					});
        			} catch (InterruptedException e) {
        				e.printStackTrace();
        			} catch (InvocationTargetException e) {
        				e.printStackTrace();
        			}
                }
            	bGeneralTaskDone = true;
                return;
            }
            try {
                rowResult = null;
                ct = 0;
                // Column names are read again from the dataset for each page. rowData is not
                // reset, so new rows are appended after earlier pages.
                columns = new Vector<String>();
                String[] col = getDataSet().getColumnNames();
                Collections.addAll(columns, col);
                // The active editor is read on the event thread through a one-element array. If it
                // is not an ExecutableEditor, the previously stored editor is kept.
                final Editor ed[] = new Editor[1];
                SwingUtilities.invokeAndWait(new Runnable() {
                        @Override
                        public void run() {
                            ed[0] = EditorManager.getEditorManager().getActiveEditor();
                        }
                });
                if (ed[0] instanceof ExecutableEditor) {
                	executableEditor = (ExecutableEditor) ed[0];
                }
                exeResultView = executableEditor.getResultView();	

                bNext = true;
                hasNext = false;
                try {
                // the dataset may already be closed, so it is checked before calling next()
				while (!isCancel && ct < rowSize && (bNext = (getDataSet() != null && getDataSet().next()))) {
                    // curCt advances with each row: with start 101, the third row of the page
                    // gives curCt 101 + 3 - 1 = 103.
                    synchronized(this) {
						ct++;
	                    rowResult = getDataSet().getAll();
	                    Vector<String> data = new Vector<String>();
	                    Collections.addAll(data, rowResult);
	                    rowData.add(data);
	                    curCt = start + ct - 1;
                    }
                    
                    // invokeAndWait keeps the worker from running ahead of the view, unlike the
                    // invokeLater redraws of the first page.
                    SwingUtilities.invokeAndWait(new Runnable() {
                    	@Override
                        public void run() {
                            if (rowData != null && getDataSet() != null)
                            	exeResultView.displayTable(rowData, columns, hasNext, start, curCt, getDataSet().getId());
                        }
                    });
                }
                } catch (final IllegalStateException ise) {
                } 
                // On exhaustion the dataset is released and Next is disabled. Because this nulls
                // the dataset, the final display below is skipped for that page, and only the
                // per-row redraws show its rows.
                SwingUtilities.invokeAndWait(new Runnable() {
                    @Override
                    public void run() {
                    	try {
	                        if (!bNext) {
	                            cleanDataSet();
	                            // disable next button if next execution is not necessary.
	                            exeResultView.enableNextButton(false);
	                        }
	
	                        if (rowData.isEmpty()) {
	                        	exeResultView.noData();
	                        }
	                            
	                        if (rowResult != null) {
	                            // hasNext, reset to false at the start of the routine, turns on
	                            // only when this page read exactly the preference row size.
	                            if (ct == UserPreference.getRowSize()) {
	                                hasNext = true;
	                            }
	                            curCt = start + ct - 1;
	                            
	                            final WDataset dataSet = getDataSet();
	                            if (dataSet != null) {
	                            	exeResultView.displayTable(rowData, columns, hasNext, start, curCt, dataSet.getId());
	                            }
	                        }
	                        bGeneralTaskDone = true;
	
	                        // disable cancel button if next execution is not necessary.
		                    if (exeResultView instanceof TabularResultView) {
		                    	exeResultView.setCancelButtonVisible(false);
	                    	}
                    	} catch (Exception ex) {
                    		Utility.handleException(ex);
                    	}
                    }
                });

            } catch (final Throwable ex) {
                // Marks the task done so bGeneralTaskDone is not left false, then reports the
                // error and releases the dataset on the event thread.
                bGeneralTaskDone = true;
                isException = true;
                logger.info("Error occur in getting next dataset");
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                    	Utility.handleException(ex);
                        doCancel();
                        cleanDataSet();
                    }
                });                    
            } finally {
                // Warns when the accumulated row count equals the fetch limit exactly. The check
                // runs after every page that reaches the try, whether or not it succeeded.
                int fetchLimit = UserPreference.getFetchLimit();
                if (rowData.size() == fetchLimit) {
                    final String rowNum = Integer.toString(fetchLimit);
                    //show dialog
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                        	showFetchLimitDialog(Utility.getMessage("resultPanel.fetchLimitWarningNext", rowNum), rowNum);
                        }
                    });
                }
            }
        }
        
        @Override
		public void saveResult(File resultFile) {
            // When nothing was ever read and no dataset is open, there is nothing to write, but
            // the run still counts as finished.
            if (getDataSet() == null && rowData == null) {
                bCloseProgressBar = true;
                return;
            }
            try {
                // fetch up to the fetch limit before writing the result file.
                getNextSetRoutine(UserPreference.getFetchLimit());
                // The routine above runs on the calling thread with the fetch limit as page size
                // and appends up to that many rows. This call then writes the header and the held
                // rows, and streams whatever the dataset still has.
                writeDatasetToCSVFile(resultFile);
                // A cancel during writing leaves a partial file, which is deleted instead of
                // reported.
                if (isCancel) {
                    resultFile.delete();
                }
                else {
                    final String mess = Utility.getResourceString("progressTask.resultSavedTo") + " " + resultFile.getCanonicalFile();
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            JOptionPane.showMessageDialog(Utility.getModelerPanel(),
                                    mess,
                                    "Information",
                                    JOptionPane.INFORMATION_MESSAGE);
                        }
                    });
                }
                // The editor is re-enabled in both the saved and the cancelled case.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                    	executableEditor.enableAfterExecution();
                    }
                });
                bCloseProgressBar = true;
            } catch (final Throwable ex) {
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
            // Writes UTF-8 CSV with CRLF line ends. Every value goes through
            // CSVFileUtil.emitCSVValue with Utility.getDatashipNormaliztionValue, and the file is
            // created or truncated before anything is written.
            BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file.getAbsolutePath()), "UTF8"));
            try {
                // The header loop locks the column vector itself, and a comma goes before every
                // value except the first.
                synchronized(columns) {
                    int columnNumber = 0;
                    for (Iterator dataIterator = columns.iterator(); dataIterator.hasNext(); ) {
                        if (columnNumber > 0)
                            out.write(",");
                        columnNumber++;
                        CSVFileUtil.emitCSVValue(out, dataIterator.next().toString(), Utility.getDatashipNormaliztionValue());
                    }
                }
                out.write("\r\n");

                // Rows already in memory are written under the task lock, so no row can be
                // appended partway through.
                synchronized(this) {
                for (Object aRowData : rowData) {
                    Vector row = (Vector) aRowData;
                    for (int ii = 0; ii < row.size(); ii++) {
                        Object aValue = row.get(ii);
                        if (ii != 0)
                            out.write(",");
                        CSVFileUtil.emitCSVValue(out, (String) aValue, Utility.getDatashipNormaliztionValue());
                    }
                    out.write("\r\n");


                }
            	}
            	int count=0;
            	
            	// Remaining rows are read straight from the dataset with a buffer size of 10000
            	// and are not stored in rowData, so the file can hold more rows than the fetch
            	// limit.
            	if (getDataSet() != null){
            		getDataSet().setBufferSize(10000);
            	}

            	while (!isCancel && getDataSet() != null && getDataSet().next()) {
                    count++;

                    // Each streamed row writes exactly columns.size() values, read by index.
                    for (int ii = 0; ii < columns.size(); ii++) {
                        Object aValue = getDataSet().get(ii);
                        if (ii != 0)
                            out.write(",");

                        CSVFileUtil.emitCSVValue(out, (String) aValue, Utility.getDatashipNormaliztionValue());
                    }
                    out.write("\r\n");

                }

            } 
            catch (final IllegalStateException iex) {
                // An IllegalStateException during a cancel ends writing quietly; otherwise it
                // propagates to saveResult after the finally block runs.
                if (!isCancel) throw iex;
            }
            finally {
                // Unlike in getNextSetRoutine, this warning dialog is shown directly on the
                // calling thread.
                int fetchLimit = UserPreference.getFetchLimit();
                if (rowData.size() == fetchLimit) {
                    final String rowNum = Integer.toString(fetchLimit);
                    //show dialog
                    showFetchLimitDialog(Utility.getMessage("resultPanel.fetchLimitWarningSave", rowNum), rowNum);
                }
                try {
                    // If closing the writer fails, the error is reported, the task is cancelled
                    // and the dataset is released; the method then still reaches the cleanDataSet
                    // call below.
                    out.close();
                } catch (final Throwable ex) {
                    isException = true;
                    logger.info("Error occur in saving result");
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                        	Utility.handleException(ex);
                        }
                    });
                    doCancel();
                    cleanDataSet();
                }
            }
            // The dataset is released after each completed write, so a saved result cannot be
            // paged further.
            cleanDataSet();
        }
        
        public void showFetchLimitDialog(String beginText, String rowNum) {
            // The full text is beginText, a comma, and then the shared ending message formatted
            // with the same row count.
            String mess = beginText + ", " +
                Utility.getMessage("resultPanel.fetchLimitWarningEnd", rowNum);
            JOptionPane.showMessageDialog(
            		UserPreference.getCsModelerFrame(),
            		mess,
                    Utility.getResourceString("general.warning"),
                    JOptionPane.WARNING_MESSAGE);
        }
        
        @Override
		public void setCloseProgressBar(boolean closed) {
            // Lets the caller mark the run as finished or not; isDataSetReady and isFileSaved read
            // this flag.
            bCloseProgressBar = closed;
        }
        
        @Override
        public void setHandleException(boolean handled) {
            // Only the outer error handler of cancelExecuteQuery consults this flag.
            handleException = handled;
        }
    }
}
