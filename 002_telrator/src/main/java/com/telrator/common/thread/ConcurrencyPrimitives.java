/*
 * Runs callables through ThreadPool in consecutive batches, waiting for each batch to finish
 * before submitting the next, and returns all futures in task order.
 */
package com.telrator.common.thread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class ConcurrencyPrimitives
{
		private ConcurrencyPrimitives() {}
		
		public static final <T> List<Future<T>> invokeAllBatched(List<CompositeCallable<T>> tasks, int priority, int batch) throws InterruptedException
		{
			// A batch size of 0 or less submits everything at once. For example, 5 tasks with
			// batch 2 run as ranges [0,2), [2,4) and [4,5), and an empty list returns an empty
			// result.
			if (batch <= 0)return ThreadPool.invokeAll(tasks, priority);
			List<Future<T>> result = new ArrayList<Future<T>>(tasks.size());
			List<CompositeCallable<T>> currentBatch;
			int tasksSize = tasks.size(), batchBase = 0, batchCeiling = Math.min(tasksSize, batch);
			while (batchBase < batchCeiling) {
				currentBatch = tasks.subList(batchBase, batchCeiling);
				result.addAll(ThreadPool.invokeAll(currentBatch, priority)); //blocking call
				batchBase += batch;
				batchCeiling = Math.min(tasksSize, batchBase + batch);
			}
			return result;
		}
}
