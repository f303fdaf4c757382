package com.telrator.common.workflow;

/**
 * Implementations must tolerate cancel running at the same time as the work.
 */
public interface Cancellable {

	/**
	 * Asks the work in progress to stop soon. Called from another thread than the one doing the
	 * work.
	 */
	void cancel();
}
