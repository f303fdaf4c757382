package com.telrator.cdms.webapi;

/**
 * Something the client runs on behalf of a server connection (the desktop program renews its
 * single sign-on session this way).
 */
public interface Listener {
	/**
	 * Takes no arguments and returns nothing. Whatever it needs must come from the implementing
	 * object.
	 */
	void execute();
}
