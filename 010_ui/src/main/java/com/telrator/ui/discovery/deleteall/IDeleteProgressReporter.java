package com.telrator.ui.discovery.deleteall;

/**
 * Receives notifications from a long-running delete task, so that the user
 * can be shown that progress is being made.
 */
public interface IDeleteProgressReporter {

	/**
	 * Called once per unit of progress; key names the item being worked on.
	 */
	void onProgressTick(DeleteTaskState deleteTaskState, String key);

}
