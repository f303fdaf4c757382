/*
 * Callbacks for TaskModel progress and statistics events, as sent by TaskModelListenerList.
 */
package com.telrator.ui.discovery;

import java.util.EventListener;

public interface TaskModelListener
		extends EventListener
{
	public void	taskProgressChanged (TaskModelEvent e);

	public void	taskStatisticsChanged (TaskModelEvent e);

}
