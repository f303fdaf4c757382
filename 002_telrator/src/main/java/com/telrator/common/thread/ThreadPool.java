package com.telrator.common.thread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Pools of daemon threads: the shared pools of high and normal priority (static methods), and
 * named pools made for one use. A named pool with a maximum of -1 or less grows as needed.
 */
public class ThreadPool
{
	/**
	 * The shared pools are unbounded (-1) and last for the whole run. Their threads are daemons,
	 * so they never keep the JVM from exiting.
	 */
	private static final ThreadPool highPriority = new ThreadPool("highPriority", -1, CompositeRunnable.PRIORITY_HIGH);
	private static final ThreadPool normalPriority = new ThreadPool("normalPriority", -1, CompositeRunnable.PRIORITY_NORMAL);

	private final ExecutorService executor;

	public ThreadPool(String name, int maxThreads)
	{
		this(name, maxThreads, Thread.NORM_PRIORITY);
	}

	private ThreadPool(final String name, int maxThreads, final int priority)
	{
		// Threads are named "name-1", "name-2", and so on. The count keeps rising when idle
		// threads end and new ones start.
		ThreadFactory factory = new ThreadFactory() {
			private final AtomicInteger count = new AtomicInteger();

			public Thread newThread(Runnable r)
			{
				Thread t = new Thread(r, name + "-" + count.incrementAndGet());
				t.setDaemon(true);
				t.setPriority(priority);
				return t;
			}
		};
		// A maximum of 0 also gives the growing cached pool, not only -1 or less.
		if (maxThreads > 0)
		{
			// idle threads end after the same 60 seconds as in a cached pool
			ThreadPoolExecutor fixed = new ThreadPoolExecutor(maxThreads, maxThreads, 60L, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>(), factory);
			// Without this, the core threads would stay forever; with it, a pool idle for 60
			// seconds holds no thread. The queue is unbounded, so jobs beyond maxThreads wait
			// instead of being refused.
			fixed.allowCoreThreadTimeOut(true);
			executor = fixed;
		}
		else
			executor = Executors.newCachedThreadPool(factory);
	}

	/** Runs the job on a thread of this pool; a CompositeRunnable is told the thread it runs on. */
	public void runJob(final Runnable job)
	{
		// A CompositeFutureRunnable is unwrapped to find its CompositeRunnable, but the wrapper is
		// still what runs.
		final CompositeRunnable task = job instanceof CompositeRunnable ? (CompositeRunnable) job
			: job instanceof CompositeFutureRunnable ? ((CompositeFutureRunnable<?>) job).getCompositeRunnable() : null;
		if (task == null)
		{
			executor.execute(job);
			return;
		}
		executor.execute(new Runnable() {
			public void run()
			{
				task.setRunnableThread(Thread.currentThread());
				try
				{
					job.run();
				}
				finally
				{
					// Cleared in finally, even when the job throws, so the task never points at a
					// thread that has moved on to other jobs.
					task.setRunnableThread(null);
				}
			}
		});
	}

	public static void runHighPriorityJob(Runnable job)
	{
		highPriority.runJob(job);
	}

	public static void runNormalPriorityJob(Runnable job)
	{
		normalPriority.runJob(job);
	}

	/**
	 * Runs all tasks on the pool of the priority (CompositeRunnable.PRIORITY_HIGH, or else normal)
	 * and waits until all are done.
	 */
	public static <T> List<Future<T>> invokeAll(List<CompositeCallable<T>> tasks, int priority) throws InterruptedException
	{
		// Any priority at or above PRIORITY_HIGH picks the high pool.
		ThreadPool pool = priority >= CompositeRunnable.PRIORITY_HIGH ? highPriority : normalPriority;
		// Runs on a copy of the list, so later changes to tasks have no effect. The futures come
		// back in task order, all done.
		return pool.executor.invokeAll(new ArrayList<CompositeCallable<T>>(tasks));
	}
}
