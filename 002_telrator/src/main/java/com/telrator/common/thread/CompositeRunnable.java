package com.telrator.common.thread;

import com.telrator.common.logging.Logger;
import com.telrator.common.services.security.SecurityContext;

import java.util.Collection;

/**
 * Base class for all CompositeServer runnable threads.
 */
public class CompositeRunnable implements Runnable
{
	public static final int PRIORITY_HIGH   = 10;
	public static final int PRIORITY_NORMAL = 5;
	public static final int PRIORITY_LOW    = 1;

	protected String threadName;
	protected int threadUserId = -1;
	protected SecurityContext securityContext;
	protected Thread myThread;
	protected boolean started;
	protected Object THREAD_LOCK = new Object();
	/**
	 * The request ids of the thread that created this runnable, for logging.
	 */
	protected Collection<Long> requestId;

	public CompositeRunnable(String name)
	{
		threadName = name;
		// The creating thread's request ids are captured at construction, not when run starts.
		requestId = Logger.getAllRequestTL();
	}

	public CompositeRunnable(String name, int userId)
	{
		this(name);
		threadUserId = userId;
	}

	public CompositeRunnable(String name, SecurityContext securityContext)
	{
		this(name);
		this.securityContext = securityContext;
	}

	/**
	 * Get the name of this thread.
	 *
	 */
	public String getName()
	{
		return threadName;
	}

	/**
	 * Get the id of the user associated with this thread.
	 *
	 */
	public int getUserId()
	{
		return threadUserId;
	}

	/**
	 * Get the security context object of this thread.
	 *
	 */
	public SecurityContext getSecurityContext()
	{
		return securityContext;
	}

	/**
	 * Override this method with the processing the thread should do.
	 *
	 */
	public void run()
	{
	}

	/**
	 * Returns the Thread on which the Runnable executes.
	 *
	 */
	public Thread getRunnableThread()
	{
		return myThread;
	}

	/**
	 * Sets the Thread on which the Runnable executes.
	 *
	 */
	public void setRunnableThread(Thread t)
	{
		// Setting started lets joiners tell "not yet started" apart from "finished", which is
		// signalled by setting the thread to null.
		synchronized (THREAD_LOCK)
		{
			started = true;
			myThread = t;
			THREAD_LOCK.notifyAll();
		}
	}

	/**
	 * Waits for thread for this Runnable to finish if the Runnable has
	 * been started successfully. 
	 *
	 */
	public void joinWithThread()
	{
		synchronized (THREAD_LOCK)
		{
			// This waits until the runnable has started and its thread has been cleared. If
			// setRunnableThread is never called, this waits forever. Interrupts are swallowed, so
			// the wait continues.
			while (!started || (myThread != null))
			{
				try
				{
					THREAD_LOCK.wait();
				}
				catch (Exception e)
				{
				}
			}
		}
	}

	/**
	 * Waits for thread for this Runnable to finish if the Runnable has
	 * been started successfully. 
	 *
	 */
	public boolean joinWithThread(long timeout)
	{
		long timeoutLeft = timeout;
		// The deadline is fixed once, so spurious wakeups and swallowed interrupts do not extend
		// it. A timeout of 0 or less returns false at once unless the runnable has already
		// finished.
		long endTime = System.currentTimeMillis() + timeout;
		synchronized (THREAD_LOCK)
		{
			while (!started || (myThread != null))
			{
				timeoutLeft = endTime - System.currentTimeMillis();
				if (timeoutLeft <= 0) return false;
				try
				{
					THREAD_LOCK.wait(timeoutLeft);
				}
				catch (Exception e)
				{
				}
			}
		}
		return true;
	}

	/**
	 * Thread interrupt for this Runnable to finish if the thread
	 * has been started successfully. 
	 *
	 */
	public void interruptThread()
	{
		synchronized (THREAD_LOCK)
		{
			if (myThread != null)
			{
				myThread.interrupt();
			}
		}
	}

	/**
	 * Forcibly stop the thread for this Runnable if it has
	 * been started successfully.  Again, don't do this in normal processing
	 * as the thread that is being stopped doesn't get a chance to do deinitialization of
	 * all the objects/resources that it may have been holding.
	 *
	 */
	public void stopThread()
	{
		synchronized (THREAD_LOCK)
		{
			if (myThread != null)
			{
				// Thread.stop releases the thread's monitors without giving it a chance to clean
				// up.
				myThread.stop();
			}
		}
	}
}
