/*
 * Callback for a change in which resources are ticked for a task.
 */
package com.telrator.ui.discovery.scheduler;

public interface ITaskSelectionChangeListener {
	void onTaskSelectionChange();
}
