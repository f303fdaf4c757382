package com.telrator.common.workflow;

public interface TaskExecutor<IWT, OWT> extends Cancellable {

	/**
	 * Returning null signals that the stage is done and should exit normally rather than passing
	 * on a work item.
	 */
	OWT execute(IWT inputWorkItem) throws Exception;

	/**
	 * Destroy the task executor
	 * 
	 * @param normalExit true if called in response to a normal exit and no fatal errors occurred; false otherwise
	 */
	void destroy(boolean normalExit) throws NormalExitException;

	/**
	 * Raised from destroy; on a normal exit it is forwarded to the stage's error handler,
	 * otherwise only logged.
	 */
	public class NormalExitException extends Exception {

		private static final long serialVersionUID = 0L;

		public NormalExitException(Throwable cause) {
			super(cause);
		}

		public NormalExitException(String message, Throwable cause) {
			super(message, cause);
		}
	}
}
