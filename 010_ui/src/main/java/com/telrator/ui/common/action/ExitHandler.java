package com.telrator.ui.common.action;

/**
 * Actions may need to do cleanup before exiting the application.
 */
public interface ExitHandler {

	/**
	 * @return whether user can exit the application.  Returns <code>false</code> if need more
	 *   time for cleanup. */
	boolean mayExit();
	/**
	 * Called when leaving the application, after mayExit has allowed it.
	 */
	void exit();

}
