package com.telrator.common.wm;

/**
 * The server's answer to a hello; the session is open.
 */
public class WelcomeWebMessage extends WebMessage {

	/**
	 * Like the hello it answers, it carries only a type and an id.
	 */
	public WelcomeWebMessage(int id) {
		super(WebMessageType.WELCOME, id);
	}
}
