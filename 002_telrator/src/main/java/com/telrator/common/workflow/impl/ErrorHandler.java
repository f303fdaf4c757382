package com.telrator.common.workflow.impl;

/**
 * Takes a Throwable, so Errors reach the handler as well as exceptions.
 */
interface ErrorHandler {

	/**
	 * Told of an error that stopped a task of a stage.
	 */
	void handleError(Throwable error);
}
