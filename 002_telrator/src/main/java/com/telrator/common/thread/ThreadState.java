/*
 * Keeps one slot per StateType for the current thread in a ThreadLocal holder, so code on the same
 * thread can share these objects without passing them along.
 */
package com.telrator.common.thread;

public class ThreadState
{
	public enum StateType
	{
		Session,Exchange,Transaction,LOCALE
	}
	
	private static ThreadLocal<ThreadState> threadState = new ThreadLocal<ThreadState>();
	private Object[] threadLocals;
	private ThreadState()
	{
		// The array is sized from the enum, so a new StateType gets a slot automatically; slots
		// are indexed by ordinal.
		threadLocals = new Object[StateType.values().length];
	}
	private static ThreadState getFromThread(boolean create)
	{
		ThreadState st = threadState.get();
		if (st==null && create)
		{
			st = new ThreadState();
			threadState.set(st);
		}
		return st;
	}
	public static ThreadState getFromThread()
	{
		return getFromThread(false);
	}
	public static void setState (ThreadState ts)
	{
		threadState.set(ts);
	}
	public static void clearFromThread()
	{
		setState(null);
	}
	public static void clearFromThread (StateType type)
	{
		ThreadState st = getFromThread(false);
		if (st != null)
		{
			st.threadLocals[type.ordinal()] = null;
		}
	}
	/**
	 * This form creates the holder as a side effect, even when it then returns null for an unset
	 * slot.
	 */
	public static Object getState (StateType type)
	{
		return getState(type, true);
	}
	public static Object getState (StateType type, boolean create)
	{
		ThreadState st = getFromThread(create);
		if (st == null)
		{
			return null;
		}
		return st.threadLocals[type.ordinal()];
	}
	public static void setState (StateType type, Object state)
	{
		// Creates the holder if it is absent. Setting null empties one slot but keeps the holder,
		// while clearFromThread() drops the holder entirely.
		getFromThread(true).threadLocals[type.ordinal()] = state;
	}
	
}
