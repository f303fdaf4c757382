package com.telrator.common.wm;

/**
 * Opens a session: the first message a client sends.
 */
public class HelloWebMessage extends WebMessage {

	/**
	 * A hello carries only its type and id.
	 */
	public HelloWebMessage(int id) {
		super(WebMessageType.HELLO, id);
	}
}
