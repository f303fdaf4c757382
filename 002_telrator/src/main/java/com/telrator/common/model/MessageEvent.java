package com.telrator.common.model;

import java.util.EventObject;

/**
 * A message from a model for the user.
 */
@SuppressWarnings("serial")
public class MessageEvent extends EventObject {

	/**
	 * Often the text of a parser exception, so it may be null.
	 */
	private final String message;

	public MessageEvent(Object source, String message) {
		super(source);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
