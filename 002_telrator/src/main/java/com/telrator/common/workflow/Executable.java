package com.telrator.common.workflow;

/**
 * The synchronous counterpart of AsynchronousExecutable.
 */
public interface Executable {

	/**
	 * Runs in the caller's thread and returns when the work is done.
	 */
	void execute() throws Exception;
}
