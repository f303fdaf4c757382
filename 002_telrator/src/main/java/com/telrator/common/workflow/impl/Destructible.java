package com.telrator.common.workflow.impl;

/**
 * Implementations must ignore repeated calls, since several failures may each call destroy.
 */
interface Destructible {

	/**
	 * Ends the execution. The reason is the outcome: "NORMAL_EXIT" for a normal end, anything else
	 * for a failure. Only the first call has an effect.
	 */
	void destroy(String reason);
}
