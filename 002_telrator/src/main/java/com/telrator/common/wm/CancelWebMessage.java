package com.telrator.common.wm;

/**
 * Asks the server to stop the call with the same id.
 */
public class CancelWebMessage extends WebMessage {

	/**
	 * The id is that of the CallWebMessage to stop.
	 */
	public CancelWebMessage(int id) {
		super(WebMessageType.CANCEL, id);
	}
}
