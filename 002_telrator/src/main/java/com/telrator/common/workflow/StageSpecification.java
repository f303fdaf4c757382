/*
 * Holds a stage's settings: its name and user, an optional thread count, an optional destination
 * queue size, and the factory for its task executors; the constructor rejects negative counts.
 */
package com.telrator.common.workflow;

public class StageSpecification<IWT, OWT> {

	public final String name;
	public final int user;
	public final Integer numberOfThreads;
	public final Integer destinationQueueSize;
	public TaskExecutorFactory<IWT, OWT> taskExecutorFactory;

	public StageSpecification(String name, int user, Integer numberOfThreads, Integer destinationQueueSize,
			TaskExecutorFactory<IWT, OWT> taskExecutorFactory) {
		// Null and zero pass; only negatives such as -1 throw.
		if (numberOfThreads != null && numberOfThreads < 0) {
			throw new IllegalArgumentException("Number of threads " + numberOfThreads + " must be positive.");
		}
		if (destinationQueueSize != null && destinationQueueSize < 0) {
			throw new IllegalArgumentException("Destination queue size " + destinationQueueSize + " must be positive.");
		}
		this.name = name;
		this.user = user;
		this.numberOfThreads = numberOfThreads;
		this.destinationQueueSize = destinationQueueSize;
		this.taskExecutorFactory = taskExecutorFactory;
	}
}
