/*
 * Carries a TaskModel source and an event type. The one-argument constructor makes a progress
 * event with null statistics; the two-argument constructor makes a statistics event.
 */
package com.telrator.ui.discovery;

public class TaskModelEvent
{
    public static final int TASK_PROGRESS_CHANGED = 1;
    public static final int TASK_STATISTICS_CHANGED = 2;
    
    /**
     * Stays as progress unless the statistics constructor set it.
     */
    protected int type = TASK_PROGRESS_CHANGED;
    protected TaskModel source;
    protected TaskStatistics stats;
    

    public	TaskModelEvent (TaskModel source)
    {
	super();
	this.source = source;
    }
    
    public	TaskModelEvent (TaskModel source, TaskStatistics stats)
    {
	super();
	this.type = TASK_STATISTICS_CHANGED;
	this.source = source;
	this.stats = stats;
    }

    public	int		getType ()
    {
	return type;
    }
    
    public	TaskModel	getSource ()
    {
	return source;
    }
    
    public	TaskStatistics getTaskStatistics()
    {
	return stats;
    }

}
