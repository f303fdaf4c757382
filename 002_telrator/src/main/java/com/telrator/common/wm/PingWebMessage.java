package com.telrator.common.wm;

/**
 * Keeps a connection alive; carries nothing.
 */
public class PingWebMessage extends WebMessage {

	public PingWebMessage() {
		// Always id 0: no pings are told apart.
		super(WebMessageType.PING, 0);
	}
}
