/*
 * Serves the discovery task list both as a Swing tree model and as an outline row model, reading
 * from one shared TaskTree. A call to refresh wakes one daemon worker thread. That worker runs the
 * task query over the current session's JDBC connection and feeds each result row into the
 * TaskTree between updateStart and updateEnd. After a pass that updateEnd reports as a change, the
 * worker posts tree events to the EDT and fires statistics and progress events to
 * TaskModelListeners. The refreshThread object is the monitor that guards refreshPending and the
 * listener handed to refresh.
 */
package com.telrator.ui.discovery;

import com.telrator.ui.common.utility.TreeModelListenerList;
import com.telrator.ui.discovery.tasktree.OverallTaskStatus;
import com.telrator.ui.discovery.tasktree.TaskTree;
import com.telrator.ui.discovery.tasktree.TaskTreeUpdateCandidate;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.netbeans.swing.outline.RowModel;

public class TaskModel implements TreeModel, RowModel
{
	// This implements the TaskModel as a two dimensional collection of rows and columns. 
	// A singleton is created to hold the model, and a background worker thread performs 
	// a SQL query on request to retrieve current task data, then updates the task tree 
	// with the newly retrieved information.
	
	private static String SQL = TaskColumn.getSqlQuery();  // process SQL string for all instances


	private static TaskModel instance; // singleton instance

	/**
	 * The class lock makes concurrent first callers share one instance; the constructor runs at
	 * most once.
	 */
	public	static	TaskModel	getInstance ()
	{
		synchronized (TaskModel.class)
		{
			if (instance == null)
			{
				instance = new TaskModel(); // initalize the singleton
			}
		}
		return instance;
	}
	
	
	private TreeModelListenerList treeModelListenerList = new TreeModelListenerList();
	private TaskModelListenerList taskModelListenerList = new TaskModelListenerList();
	private int columnCount;
	private Class[] columnClasses;
	/**
	 * Holds the current task rows. Every TreeModel and RowModel query below reads from it, and the
	 * worker thread rewrites it.
	 */
	private TaskTree taskTreeModel = new TaskTree();
	/**
	 * Created lazily by the first refresh call. It also serves as the lock for refreshPending and
	 * taskModelEventListener.
	 */
	private Thread refreshThread;
	private boolean refreshPending;
	private ITaskModelEventListener taskModelEventListener;
	

	/**
	 * The column classes from TaskRow fix the column count. The NSResource listener lets the
	 * TaskTree react when the resource tree is refreshed.
	 */
	private TaskModel ()
	{
		columnClasses = TaskRow.getColumnClasses();
		columnCount = columnClasses.length;
		NSResource.addRefreshListener(new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				taskTreeModel.onResourceTreeRefreshed();
			}
		});
	}
 

	/**
	 * The worker holds the refreshThread monitor for a whole pass, so a caller blocks here while a
	 * pass runs. Several requests made before the worker wakes merge into one pass, and only the
	 * last listener given is told when it ends.
	 */
	public synchronized void refresh(ITaskModelEventListener taskModelEventListener)
	{
		if(refreshThread == null)
			initRefreshThread();
		
		synchronized(refreshThread)
		{
			this.taskModelEventListener = taskModelEventListener;
			refreshPending = true;
			refreshThread.notify();
		}
	}
	
	private void initRefreshThread()
	{
		refreshThread = new Thread(new RefreshWorker(), "disco-task-list-refresh-" + System.identityHashCode(this));
		refreshThread.setDaemon(true);
		refreshThread.start();
		// Polls every 50 ms for up to 2 s until the worker is waiting. An interrupt ends the
		// polling early. The worker's loop rechecks refreshPending, so the request that follows is
		// not lost either way.
		long t0 = System.currentTimeMillis();
		// validate that the thread is successfully waiting
		while (System.currentTimeMillis() - t0 < 2000 && refreshThread.getState() != Thread.State.WAITING)
		{
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				break;
			}
		}
	}

	/**
	 * Each pass is triggered by refreshPending. InterruptedException is swallowed and any other
	 * Throwable is reported, so the loop keeps serving later requests.
	 */
	class RefreshWorker implements Runnable
	{
    	public void run ()
    	{
			while (true)
			{
				try 
				{
					synchronized(refreshThread)
					{
						while (!refreshPending)
							refreshThread.wait();
						// The flag is cleared before the pass starts. Requests made while the pass
						// runs wait on the monitor and set the flag again afterwards.
						refreshPending = false;
						doRefresh();
						if(taskModelEventListener != null)
							taskModelEventListener.taskModelRefreshed(TaskModel.this);
					}
				}
				catch (InterruptedException e)
				{
					
				}
				catch (Throwable t)
				{
					Utility.handleException(t);
				}
			}
		}
		
		/**
		 * A SQLException is reported here and not rethrown, so run still calls taskModelRefreshed
		 * after a failed query. The statement is closed before the connection.
		 */
		void doRefresh() 
		{
			Connection conn = null;
			Statement taskStmt = null;
			try
			{
				conn = NSSession.getCurrentSession().getJdbcConnection();
				taskStmt = conn.createStatement();
				this.processSQL(taskStmt);
			}
			catch (SQLException ex)
			{
				Utility.handleException(ex);
			}
			finally 
			{
				try
				{
					if (taskStmt != null) taskStmt.close();
					if (conn != null) conn.close();
				}
				catch (SQLException ex) { Utility.handleException(ex); }
			}
		}
		
		// Transfer information from SQL ResultSet to TaskRows in our TaskTree
		private void processSQL(Statement taskStmt) throws SQLException 
		{
			// The query runs first and updateStart is called before any row is read. Each
			// ResultSet row then goes to updateTask, and updateEnd closes the pass.
			taskStmt.execute(SQL);
			taskTreeModel.updateStart();
			ResultSet rs = taskStmt.getResultSet();
			while (rs.next())
			{
				taskTreeModel.updateTask(rs);
			}
			if (taskTreeModel.updateEnd())
			{
				// An update version of 0 gets one full structure-changed event. Any other version
				// gets per-node events built from this pass's candidate lists.
				if (taskTreeModel.getUpdateVersion() == 0) 
				{
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							refreshViews();
						}			
					});
				}
				else
				{
					// Per-node events are sent on the EDT, from this pass's candidate lists. Inserts
					// go first, then removals, then changes.
					final List<TaskTreeUpdateCandidate> inserts = taskTreeModel.getInsertCandidates();
					final List<TaskTreeUpdateCandidate> deletes = taskTreeModel.getDeleteCandidates();
					final List<TaskTreeUpdateCandidate> updates = taskTreeModel.getUpdateCandidates();
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							for (TaskTreeUpdateCandidate i : inserts)
							{
								treeModelListenerList.fireNodeInserted(RefreshWorker.this, i.parentPath, i.taskRow, i.siblingIndex);
							}
							for (TaskTreeUpdateCandidate d : deletes)
							{
								treeModelListenerList.fireNodeRemoved(RefreshWorker.this, d.parentPath, d.taskRow, d.siblingIndex);
							}
							for (TaskTreeUpdateCandidate u : updates)
							{
								treeModelListenerList.fireNodeChanged(RefreshWorker.this, u.parentPath, u.taskRow, u.siblingIndex);
							}
						}
					});
				}
				// These two events fire on the worker thread. The tree events above are posted to
				// the EDT instead.
				taskModelListenerList.fireStatisticsChanged(TaskModel.this, taskTreeModel.getCountStats());
				taskModelListenerList.fireProgressChanged(TaskModel.this);
			}
		}
	}
	
	/**
	 * Fires a structure change rooted at getRoot, then statistics and progress. The worker calls
	 * it on the EDT after a pass with update version 0.
	 */
	public void refreshViews()
	{
		treeModelListenerList.fireStructureChanged(this, new Object[] { getRoot() });
		taskModelListenerList.fireStatisticsChanged(TaskModel.this, taskTreeModel.getCountStats());
		taskModelListenerList.fireProgressChanged(TaskModel.this);
	}
	
	
	/**
	 * Follows parent ids up until one is 0 and returns null if any ancestor is missing from the
	 * TaskTree. Example: a row with parent 7, whose parent is 3, whose parent is 0, gives [root,
	 * row 3, row 7]; the row itself is not included.
	 */
	public TaskRow[] getParentPath(TaskRow taskRow)
	{
		ArrayList<TaskRow> parentPath = new ArrayList<TaskRow>();
		long parentTaskId = taskRow.getParentTaskId();
		while (parentTaskId != 0)
		{
			taskRow = taskTreeModel.getTaskRowForTaskId(parentTaskId);
			if (taskRow == null) 
			{
				return null;
			}
			parentPath.add(taskRow);
			parentTaskId = taskRow.getParentTaskId();
		}		
		parentPath.add(taskTreeModel.getRootTaskRow()); // tree root, typically not shown
		
		// The walk collects ancestors from nearest to farthest, with the root added last, so
		// reversing puts the root first.
		Collections.reverse(parentPath);
		return parentPath.toArray(new TaskRow[parentPath.size()]);

	}
	
	
	/**
	 * Needs bit 0 of the flags set and a complete status. For example, flags 5 passes the bit test
	 * and flags 4 fails it.
	 */
	public static boolean isDeleteComplete(TaskRow taskRow) 
	{
		return (taskRow.getFlags() & 1) != 0 && taskRow.getStatus().isComplete();
	}
	
	
	public static List<Integer> idsToList(String ids)
	{
		ArrayList<Integer> idList = new ArrayList<Integer>();
		// The brackets and commas are all delimiters, so "[3,12,40]" gives [3, 12, 40], and "" or
		// "[]" gives an empty list. Tokens with spaces or non-digits make parseInt throw
		// NumberFormatException.
		StringTokenizer st = new StringTokenizer(ids, "[,]");
		while(st.hasMoreTokens())
			idList.add(Integer.parseInt(st.nextToken()));
		return idList;
	}


	public OverallTaskStatus getOverallTask(int resourceId)
	{
		return taskTreeModel.getOverallTask(resourceId);
	}	
	
	
	public MatrixProgress getIndexedProgress(int resourceId)
	{
		return taskTreeModel.getIndexedProgress(resourceId);
	}
	
	
	public MatrixProgress getComparisonProgress(int fromResourceId, int toResourceId)
	{
		return taskTreeModel.getComparisonProgress(fromResourceId, toResourceId);
	}

	
	@Override
	public Object getRoot()
	{
		return taskTreeModel.getRootTaskRow();
	}

	/**
	 * The index counts into the TaskTree's child list of parent, the same list getIndexOfChild
	 * searches.
	 */
	@Override
	public Object getChild(Object parent, int index)
	{
      ArrayList<TaskRow> children = getChildren(parent);
      return children.get(index);
	}

	@Override
	public int getChildCount(Object parent)
	{
      ArrayList<TaskRow> children = getChildren(parent);
      return children != null ? children.size() : 0;
	}

	@Override
	public boolean isLeaf(Object node)
	{
      ArrayList<TaskRow> children = getChildren(node);
      return children == null || children.size() == 0;
	}

	@Override
	public void valueForPathChanged(TreePath path, Object newValue)
	{
		// doesn't need to do anything
	}

	@Override
	public int getIndexOfChild(Object parent, Object child)
	{
      ArrayList<TaskRow> children = getChildren(parent);
      // Returns -1 when the parent has no children or the child is not among them.
      return children == null || children.size() == 0 ? -1 : children.indexOf((TaskRow)child);
	}
	
	
    private ArrayList<TaskRow> getChildren(Object parent)
    {
    	return taskTreeModel.getTaskRowChildren((TaskRow) parent);
    }
    
	
	@Override
	public void addTreeModelListener(TreeModelListener l)
	{
		treeModelListenerList.add(TreeModelListener.class, l);
	}

	@Override
	public void removeTreeModelListener(TreeModelListener l)
	{
		treeModelListenerList.remove(TreeModelListener.class, l);
	}


	/**
	 * The new listener gets the current statistics and progress at once, sent only to it, so it
	 * starts in step with the model.
	 */
	public void addTaskModelListener(TaskModelListener l)
	{	
		taskModelListenerList.add(TaskModelListener.class, l);
		// notify the client of any current status
		TaskModelListenerList.fireStatisticsChanged(l, this, taskTreeModel.getCountStats());
		TaskModelListenerList.fireProgressChanged(l, this);
	}
	
	public void removeTaskModelListener(TaskModelListener l)
	{	
		taskModelListenerList.remove(TaskModelListener.class, l);
	}


	@Override
	public int getColumnCount()
	{
		return columnCount;
	}
	
	@Override
	public Object getValueFor(Object node, int column)
	{
		return ((TaskRow) node).getValue(column);
	}
	
	@Override
	public Class getColumnClass(int column)
	{
		// Column indices are RowModel indices; the outline's tree column is not counted among
		// them.
		return columnClasses[column];
	}

	@Override
	public boolean isCellEditable(Object node, int column)
	{
		return false; // no cells are editable
	}
	
	@Override
	public void setValueFor(Object node, int column, Object value)
	{
		// silently ignores attempts to set a value
	}
	
	@Override
	public String getColumnName(int column)	
	{
		// RowModel column n is TaskColumn n, and its header comes from that column's resource key.
		return Utility.getResourceString(TaskColumn.values()[column].getDisplayName());
	}

}
