package com.telrator.ui.modeler.utility;

import com.telrator.client.data.admin.resource.CaIntrospectionStatus;
import com.telrator.ui.modeler.datasource.introspect.IntrospectionResultListener;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Status bar indicator of the introspection tasks: shows the last task and its state, and keeps
 * the last status of every task so that its report can be shown. Clicking it opens the status
 * dialog.
 */
public class TaskStatusBar extends JPanel implements IntrospectionResultListener {

	/** The name, id and last reported status of one task. */
	public static class TaskStatus {
		public final String taskName;
		public final String taskId;
		public CaIntrospectionStatus status;
		public boolean completed;

		public TaskStatus(String taskName, String taskId) {
			this.taskName = taskName;
			this.taskId = taskId;
		}
	}

	/**
	 * Keyed by task id, in start order. Starting an id again replaces its entry, and entries are
	 * never removed.
	 */
	private final Map<String, TaskStatus> tasks = new LinkedHashMap<String, TaskStatus>();
	private final JLabel label = new JLabel();
	private TaskStatus currentTask;

	public TaskStatusBar() {
		super(new BorderLayout());
		add(label, BorderLayout.CENTER);
		setVisible(false);
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A click always shows the current task, not the task that was clicked.
				Utility.getStatusBar().showStatusDialog();
			}
		});
	}

	public TaskStatus getCurrentTask() {
		return currentTask;
	}

	public TaskStatus getTask(String taskId) {
		return tasks.get(taskId);
	}

	public void introspectionStarted(String taskName, String taskId) {
		// Each start becomes the current task, even while an earlier one is still running.
		currentTask = new TaskStatus(taskName, taskId);
		tasks.put(taskId, currentTask);
		label.setIcon(IconUtil.getIcon("discovery/status/running.png"));
		label.setText(taskName);
		setVisible(true);
		// Refreshes the dialog if it is open on this task.
		Utility.getStatusBar().updateStatusDialog(currentTask);
	}

	public void introspectionUpdate(String taskId, CaIntrospectionStatus status) {
		TaskStatus task = tasks.get(taskId);
		// Updates for ids never started are ignored.
		if (task != null) {
			task.status = status;
			Utility.getStatusBar().updateStatusDialog(task);
		}
	}

	public void introspectionCompleted(String taskId) {
		TaskStatus task = tasks.get(taskId);
		if (task != null) {
			task.completed = true;
			// Only the current task changes the icon; earlier tasks complete without changing it.
			if (task == currentTask) {
				label.setIcon(IconUtil.getIcon("discovery/status/completed.png"));
			}
		}
	}
}
