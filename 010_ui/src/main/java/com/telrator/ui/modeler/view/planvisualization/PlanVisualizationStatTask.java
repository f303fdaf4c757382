/*
 * Runs an SQL table query or an anonymous script on a worker thread, then fetches the query plan
 * graph for the resulting result id and passes it to registered ActionListeners as the event
 * source. The constructor starts a one-second Swing timer at once. Each tick either advances a
 * busy icon on the parent view or, once done() reports true, sends the statistics and stops. go()
 * must be called to launch the worker. A result id above zero given at construction skips
 * execution, so the plan is fetched on the first tick. The cancel flags, result id and exception
 * flag are shared by the Swing thread, the worker thread and the cancel thread.
 */
package com.telrator.ui.modeler.view.planvisualization;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WProcResult;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.graphnode.GraphNode;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Map;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.EventListenerList;

public class PlanVisualizationStatTask
{
	private static final Logger logger = Logger.getLogger(PlanVisualizationStatTask.class);

	/**
	 * Used in milliseconds, both as the timer delay and as the polling sleep in the cancel helper
	 * thread.
	 */
	public static final int ONE_SECOND = 1000;
	private Timer timer;
	private LongTask task;
	private boolean bSuccessful = false;
	private PlanVisualizationView parent;
	private String sqlText = "";
	private String[] queryParams;
	private Icon nonBusyIcon = null;
	private int busyIndex = 0;
	private boolean isCancel = false;
	private boolean isException = false;
	/**
	 * When false, LongTask.cancel shows a warning dialog.
	 */
	private boolean bCancelQuiet = true;
	/**
	 * Starts as the given id and is overwritten by the id of each non-null dataset or procedure
	 * result that is stored. Plans are fetched by this value.
	 */
	private int resultId = 0;
	private int resultIdGiven = 0;
	private ExecuteQueryTask executeQueryTask;

	/**
	 * Cycled by checkProgress through indexes 0 to 3. Cancelling nulls the entries, but isCancel
	 * is set first, so they are no longer drawn.
	 */
	private String[] busyIcon = {"modeler/action/busy1.png",
			"modeler/action/busy2.png", "modeler/action/busy3.png",
			"modeler/action/busy4.png"};

	protected EventListenerList listenerList = new EventListenerList();
	private String userDomain = null;
	private String[] groups = null;

	/**
	 * The timer starts here, before go(). Its ticks only cycle icons until the worker stores a
	 * finished result.
	 */
	public PlanVisualizationStatTask(PlanVisualizationView par, String query, String[] params, int resultIdGiven)
	{
		parent = par;
		sqlText = query;
		queryParams = params;
		task = new LongTask(query, params);
		this.resultIdGiven = resultIdGiven;
		this.resultId = resultIdGiven;
		init();
	}

	/**
	 * A non-empty userDomain makes plan fetches use the user-info variant and is passed to SQL
	 * table query execution. It must be set before go() to affect the query.
	 */
	public void setRunAsIdentity(String userDomain, String[] groups)
	{
		this.userDomain = userDomain;
		this.groups = groups;
	}

	public LongTask getLongTask()
	{
		return task;
	}

	public boolean getSuccessful()
	{
		return bSuccessful;
	}

	public void closeDataSet()
	{
		if (executeQueryTask != null)
			executeQueryTask.cleanDataSet();
		parent.setExecuting(false);
	}

	public void go()
	{
		task.go();
	}

	/**
	 * May run on the worker or cancel thread, so the parent's executing flag is reset later on the
	 * Swing event thread.
	 */
	public void endTask()
	{
		task.stop();
		if (timer != null)
		{
			timer.stop();
		}
		timer = null;
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				parent.setExecuting(false);
			}
		});
	}

	public void closeProgressBar()
	{
		parent.setProgressIcon(nonBusyIcon);
	}

	private void init()
	{
		timer = new Timer(ONE_SECOND, new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				checkProgress();
			}
		});
		timer.start();
	}

	private void checkProgress()
	{
		// Runs on the event thread through the Swing timer. Completion triggers the plan fetch and
		// listener notification before the timer is stopped.
		if (task.done())
		{
			executeQueryTask.sendStat();
			endTask();
			parent.setProgressIcon(nonBusyIcon);
		}
		else
		{       // task is not done yet
			// For example, index 3 increments to 4 and wraps to 0, giving the sequence busy1 to
			// busy4 and back to busy1.
			busyIndex++;
			if (busyIndex > 3)
			{
				busyIndex = 0;
			}
			if (!isCancel)
				parent.setProgressIcon(IconUtil.getIcon(busyIcon[busyIndex]));
		}
	}

	/**
	 * Returns null when nothing has executed yet, or when no dataset exists and no id is known. A
	 * "does not exist" error ends the task quietly, and any other error sets isException and is
	 * reported.
	 */
	public GraphNode refreshStat()
	{
		if (executeQueryTask == null)
			return null;

		try
		{
			if (executeQueryTask.getDataSet() == null && resultId == 0)
				return null;

			if (this.userDomain != null && this.userDomain.length() > 0)
			{
				return WResource.fetchQueryPlanByIdWithUserInfo(Utility.getSession(), resultId, userDomain, groups);
			}
			else
			{
				return WResource.fetchQueryPlanById(Utility.getSession(), resultId);
			}
		}
		catch (Throwable ex)
		{
			if (ex.getMessage() != null && ex.getMessage().indexOf("does not exist") > -1)
			{
				endTask();
				return null;
			}
			isException = true;
			logger.info("Throwable occurs in displaying query result");
			Utility.handleException(ex);
		}
		return null;
	}

	class LongTask
	{
		private String statMessage;
		private Map properties;
		private String activity = "";
		private boolean bReturned = false;
		private WDataSource ds;
		private String query;
		private File resultFile;
		private String[] params;
		private Thread workThread;


		LongTask(String que, String[] par)
		{
			query = que;
			params = par;
		}

		public void go()
		{
			Runnable workToDo = new Runnable()
			{
				public void run()
				{
					// The execution task is created on the worker thread, so it stays null for a
					// short time after go(). done() and cancel() check for that.
					executeQueryTask = new ExecuteQueryTask(query, params);
					executeQueryTask.goWork();

				}
			};

			this.workThread = new Thread(workToDo);
			workThread.setName("PlanVisualizationStatTaskWorkThread");
			workThread.start();
		}

		public void cancel()
		{
			if (executeQueryTask != null)
				executeQueryTask.cancelExecuteQuery();
			else
				logger.info("ExecuteQuery task is null, cannot cancel");
			if (!bCancelQuiet)
			{
				JOptionPane.showMessageDialog(null, "Query execution cancelled.",
						Utility.getResourceString("general.warning"), JOptionPane.WARNING_MESSAGE);
			}
		}

		void stop()
		{
			if (workThread != null)
			{
				workThread.interrupt();
				workThread = null;
			}
		}

		boolean done()
		{
			// With a given result id nothing is executed, so the task counts as finished
			// immediately.
			if (resultIdGiven > 0)
				return true;

			if (executeQueryTask != null)
				bReturned = executeQueryTask.isDataReady();
			return bReturned;
		}

	}

	class ExecuteQueryTask
	{
		private WDataset dataSet;
		private WProcResult procResult;
		private int curCt = 1;
		private int maxCt = 50;
		private Vector columns;
		private Vector rowData;
		private String query = "";
		private String[] params;
		private boolean bCloseProgressBar = false;

		ExecuteQueryTask(String que, String[] par)
		{
			query = que;
			params = par;
		}

		public void goWork()
		{
			// Skips execution when resultId is already set, as it is when an id was given at
			// construction.
			if (resultId > 0)
				return;
			try
			{
				executeQuery(query, params);
			}
			catch (Throwable e)
			{
				// On failure, execution is cancelled quietly and the task is ended. The parent's
				// cancel is then clicked and cancelProgress notifies listeners with a "cancel"
				// event.
				isException = true;
				Utility.handleException(e);
				bCancelQuiet = true;
				cancelExecuteQuery();
				endTask();
				parent.clickCancel();
				cancelProgress();
			}

		}


		/**
		 * The result accessors are synchronized so the worker, the timer and the cancel thread see
		 * one consistent object. Storing a non-null result also records its id in resultId.
		 */
		public synchronized void setProcResult(WProcResult set)
		{
			procResult = set;
			if (set != null)
				resultId = set.getId();
			notifyAll();
		}

		public synchronized WProcResult getProcResult()
		{
			notifyAll();
			return procResult;
		}

		public synchronized void setDataSet(WDataset set)
		{
			dataSet = set;
			if (set != null)
				resultId = set.getId();
			notifyAll();
		}

		public synchronized WDataset getDataSet()
		{
			notifyAll();
			return dataSet;
		}

		public synchronized void syncCloseDataSet()
		{
			notifyAll();
			if (dataSet != null)
			{
				try
				{
					dataSet.close(false);
				}
				catch (Exception e)
				{
					Utility.handleException(e);
				}
			}
		}


		/**
		 * The method parameters are not read. It uses the outer sqlText and queryParams fields
		 * instead. For an SQL table editor that is not modified, the text becomes "SELECT * FROM "
		 * plus the table path as SQL, and viewPath is dropped. For a modified editor, the editor's
		 * text runs with viewPath.
		 */
		public void executeQuery(String query, String[] params) throws Throwable
		{
			bCloseProgressBar = false;
			cleanDataSet();
			if ((parent.getParentEditor()) instanceof SqlTableEditor)
			{
				String queryText = sqlText;
				String viewPath = new Path(((SqlTableEditor) (parent.getParentEditor())).getSqlTableNode().getResource().getPathname()).toSqlString();
				if (!((SqlTableEditor) (parent.getParentEditor())).isModified())
				{
					queryText = "SELECT * FROM " + viewPath;
					viewPath = null;
				}
				setDataSet(Utility.getSession().executeQuery(queryText, queryParams, true, true, viewPath, userDomain, groups));
				getDataSet().startNoCloseFetch();  
				getDataSet().next();
				// A cancel that arrived while the query ran closes the dataset here, because
				// cancelExecuteQuery could not close it before it existed.
				if (isCancel)
				{
					syncCloseDataSet();
					logger.info("Dataset closed for cancelled execution.");
				}
			}
			else
			{
				if ((parent.getParentEditor()) instanceof ScriptEditor)
				{
					setProcResult(Utility.getSession().executeAnonymousSqlScript(sqlText, queryParams, parent.getParentEditor().getExecuteNode().getName(),   //TODO: a better way to get variable
							false, true, true));
					// Blocks the worker until the script completes, so the cancel check and the
					// completion flag come after the full run.
					getProcResult().waitUntilFinished(); 
					
					if (isCancel)
					{
						getProcResult().close(true); 
						logger.info("Dataset closed for cancelled execution.");
					}
				}
			}

			// Marks normal completion. isDataReady needs this flag before the timer treats the run
			// as done.
			bCloseProgressBar = true;
		}

		public void cancelExecuteQuery()
		{
			isCancel = true;
			try
			{
				if (getDataSet() != null)
				{
					getDataSet().close(true);
				}
				else
				{
					// With no dataset yet there is nothing to close, so a helper thread waits one
					// second at a time until it appears, execution ends without one, or an
					// exception is flagged.
					Thread cancelThread = new Thread()
					{
						public void run()
						{

							try
							{
								while (!isException && getDataSet() == null && getProcResult() == null
										&& !bCloseProgressBar && resultIdGiven <= 0)
								{   // wait till execute finished, then cancel it
									Thread.sleep(ONE_SECOND);
								}
								if (getDataSet() != null)
								{
									getDataSet().close(true);
									setDataSet(null);
								}
								if (isException)
									logger.info("Throwable thrown during query execution; no dataset to close");
								endTask();
							}
							catch (Throwable e)
							{
								isException = true;
								logger.info("Problem in cancelling 'execute query' thread");
								Utility.handleException(e);
							}
						}
					};
					cancelThread.start();
				}
			}
			catch (Throwable ex)
			{
				isException = true;
				logger.info("Problem in cancelling 'execute query'");
				Utility.handleException(ex);
			}
		}

		/**
		 * Closes with false, the non-cancel mode, and clears both stored results. It runs before
		 * each execution and after each sendStat.
		 */
		public void cleanDataSet()
		{
			try
			{
				if (getDataSet() != null)
				{
					getDataSet().close(false);
					setDataSet(null);
				}
				if (getProcResult() != null)
				{
					getProcResult().close(false);
					setProcResult(null);
				}
			}
			catch (Throwable ex)
			{
				logger.info("Cannot close dataset");
				Utility.handleException(ex);
			}
		}

		/**
		 * The editor type decides which result must exist. A dataset is required for SQL table
		 * editors and a procedure result for script editors, and for other editor types only the
		 * completion flag counts.
		 */
		public boolean isDataReady()
		{
			if ((parent.getParentEditor()) instanceof SqlTableEditor)
			{
				if (getDataSet() == null)
					return false;
			}
			else
			{
				if ((parent.getParentEditor()) instanceof ScriptEditor)
				{
					if (getProcResult() == null)
						return false;
				}
			}

			if (bCloseProgressBar)
				return true;
			else
				return false;

		}

		/**
		 * The user-info fetch is used only for SQL table editors with a non-empty userDomain.
		 * Editors of other types fetch nothing, and the node stays null.
		 */
		public void sendStat()
		{
			try
			{
				bCloseProgressBar = true;
				GraphNode node = null;
				if (parent.getParentEditor() instanceof SqlTableEditor ||
						parent.getParentEditor() instanceof ScriptEditor)
				{
					if (parent.getParentEditor() instanceof SqlTableEditor &&
							userDomain != null && userDomain.length() > 0)
					{
						node = WResource.fetchQueryPlanByIdWithUserInfo(Utility.getSession(), resultId, userDomain, groups);
					}
					else
					{
						node = WResource.fetchQueryPlanById(Utility.getSession(), resultId);
					}
				}
				fireActionPerformed(new ActionEvent(node, 0, "PlanVisualizationStatTask"));
			}
			catch (Throwable ex)
			{
				isException = true;
				logger.info("Throwable occurs in displaying query result");
				Utility.handleException(ex);
				cancelProgress();
			}
			finally
			{
				// Results are released after every plan delivery, whether it succeeded or failed.
				cleanDataSet();
			}
		}

	}

	public void addActionListener(ActionListener l)
	{
		listenerList.add(ActionListener.class, l);
	}

	public void removeActionListener(ActionListener l)
	{
		listenerList.remove(ActionListener.class, l);
	}

	public ActionListener[] getActionListeners()
	{
		return listenerList.getListeners(ActionListener.class);
	}

	/**
	 * The listener list stores class and listener pairs. For example, two listeners give length 4,
	 * so i visits 2 and then 0.
	 */
	protected void fireActionPerformed(ActionEvent event)
	{
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == ActionListener.class)
			{
				((ActionListener) listeners[i + 1]).actionPerformed(event);
			}
		}
	}

	private void setCancelQuiet()
	{
		bCancelQuiet = true;
	}

	/**
	 * Quiet stop: it halts icon updates and releases the results without calling LongTask.cancel.
	 * closeDataSet also clears the parent's executing flag.
	 */
	public void clearProgress()
	{
		setCancelQuiet();
		isCancel = true;
		for (int i = 0; i < busyIcon.length; i++)
			busyIcon[i] = null;
		parent.setProgressIcon(nonBusyIcon);
		closeDataSet();
	}

	/**
	 * Full cancel: it cancels the running query, refreshes the parent's statistics, stops the
	 * timer and worker, and then notifies listeners with "cancel" as the event source.
	 */
	public void cancelProgress()
	{
		isCancel = true;
		for (int i = 0; i < busyIcon.length; i++)
			busyIcon[i] = null;
		task.cancel();
		parent.refreshStat();
		endTask();
		parent.setProgressIcon(nonBusyIcon);
		fireActionPerformed(new ActionEvent("cancel", 0, "PlanVisualizationStatTask"));
	}

}
