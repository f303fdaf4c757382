package com.telrator.common.workflow.impl;

import java.util.concurrent.Future;

/**
 * Package-private, so it is used only inside the workflow implementation.
 */
interface AsynchronousExecutable<V> {

	/**
	 * Starts the execution in other threads and returns at once; the future is done when the
	 * execution has ended.
	 */
	Future<V> executeAsynchronously();
}
