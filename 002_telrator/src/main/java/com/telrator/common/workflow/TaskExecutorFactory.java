/*
 * Creates task executors and supplies recyclers for input and output items.
 */
package com.telrator.common.workflow;

public interface TaskExecutorFactory<IWT, OWT> {

	TaskExecutor<IWT, OWT> createTaskExecutor() throws Exception;

	Recycler<IWT> getInputRecycler();

	Recycler<OWT> getOutputRecycler();
}
