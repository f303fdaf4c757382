/*
 * Sends TaskModelEvents to TaskModelListeners held in a Swing EventListenerList. The instance
 * methods notify every registered TaskModelListener. The static overloads deliver to one listener,
 * which TaskModel uses to bring a newly added listener up to date.
 */
package com.telrator.ui.discovery;

import javax.swing.event.EventListenerList;

public class TaskModelListenerList
		extends EventListenerList
{

	public void fireStatisticsChanged (TaskModel source, TaskStatistics stats)
	{
		Object[] listeners = getListenerList();

		TaskModelEvent e = null;
		// The array holds class/listener pairs, so stepping back by two from the end visits the
		// newest listener first. Only one event is built, on the first match, and every listener
		// shares it.
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == TaskModelListener.class)
			{
				if (e == null)
				{
					e = new TaskModelEvent(source, stats);
				}
				fireStatisticsChanged((TaskModelListener) listeners[i + 1], e);
			}
		}
	}

	/**
	 * Builds a fresh statistics event for this one listener; other registered listeners are not
	 * notified.
	 */
	public static void fireStatisticsChanged (TaskModelListener listener, TaskModel source, TaskStatistics stats)
	{
		listener.taskStatisticsChanged(new TaskModelEvent(source, stats));
	}

	public static void fireStatisticsChanged (TaskModelListener listener, TaskModelEvent taskModelEvent)
	{
		listener.taskStatisticsChanged(taskModelEvent);
	}

	public void fireProgressChanged (TaskModel source)
	{
		Object[] listeners = getListenerList();

		TaskModelEvent e = null;
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == TaskModelListener.class)
			{
				if (e == null)
				{
					e = new TaskModelEvent(source);
				}
				fireProgressChanged((TaskModelListener) listeners[i + 1], e);
			}
		}
	}

	/**
	 * Builds a fresh progress event for this one listener only.
	 */
	public static void fireProgressChanged (TaskModelListener listener, TaskModel source)
	{
		fireProgressChanged(listener, new TaskModelEvent(source));
	}

	public static void fireProgressChanged (TaskModelListener listener, TaskModelEvent taskModelEvent)
	{
		listener.taskProgressChanged(taskModelEvent);
	}
}
