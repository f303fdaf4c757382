package com.telrator.cmdline.encryptionutil.menu;

/**
 * The work a TaskMenu does when it is reached.
 */
interface Task {

	/**
	 * Called each time its TaskMenu is reached, before the next menu runs.
	 */
	void run();

}
