package com.telrator.common.thread;

import java.util.concurrent.Callable;

/**
 * Base class of the tasks that the thread pool runs and that return a result.
 */
public abstract class CompositeCallable<T> implements Callable<T>
{
	/**
	 * Protected, so subclasses can change the name after construction.
	 */
	protected String threadName;

	public CompositeCallable(String name)
	{
		threadName = name;
	}

	public String getName()
	{
		return threadName;
	}
}
