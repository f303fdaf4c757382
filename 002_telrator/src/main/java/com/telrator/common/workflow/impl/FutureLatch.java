package com.telrator.common.workflow.impl;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future over a group of futures: done when all of them are done, cancelled when any of them
 * was cancelled. get waits for all of them; the result is always null.
 */
class FutureLatch<V> implements Future<V> {

	/**
	 * The list itself is kept, so later changes to it change what the latch waits on.
	 */
	private final List<? extends Future<?>> futures;

	FutureLatch(List<? extends Future<?>> futures) {
		this.futures = futures;
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning) {
		boolean result = false;
		for (Future<?> future : futures) {
			// Every future is asked, even after one refused; the result is true when any was
			// cancelled.
			result |= future.cancel(mayInterruptIfRunning);
		}
		return result;
	}

	@Override
	public boolean isCancelled() {
		for (Future<?> future : futures) {
			if (future.isCancelled()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isDone() {
		for (Future<?> future : futures) {
			if (!future.isDone()) {
				return false;
			}
		}
		// An empty list counts as done, and get then returns null at once.
		return true;
	}

	@Override
	public V get() throws InterruptedException, ExecutionException {
		for (Future<?> future : futures) {
			// Waits in list order. The first failed future's ExecutionException ends the wait,
			// leaving later futures unchecked.
			future.get();
		}
		return null;
	}

	@Override
	public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		// One deadline for all: with 5 s and the first future taking 3 s, the rest share the 2 s
		// left. After the deadline, each get waits 0 and throws TimeoutException unless its future
		// is already done.
		long deadline = System.nanoTime() + unit.toNanos(timeout);
		for (Future<?> future : futures) {
			future.get(Math.max(0L, deadline - System.nanoTime()), TimeUnit.NANOSECONDS);
		}
		return null;
	}
}
