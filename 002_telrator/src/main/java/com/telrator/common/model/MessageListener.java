package com.telrator.common.model;

import java.util.EventListener;

/**
 * Told of a problem a model met while changing (a message for the user).
 */
public interface MessageListener extends EventListener {

	/**
	 * Sent in place of an exception; the refused change leaves the model as it was.
	 */
	void messageChanged(MessageEvent event);
}
