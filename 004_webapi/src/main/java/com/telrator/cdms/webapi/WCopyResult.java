package com.telrator.cdms.webapi;

import com.telrator.cdms.webapi.support.WMessage;

/**
 * The outcome of copying a resource: the copy and the messages about it.
 */
public class WCopyResult {
	private WResource newResource;
	/**
	 * Both fields are plain references. The array is neither copied nor checked for null.
	 */
	private WMessage[] messages;

	public WCopyResult() {
	}

	public WResource getNewResource() {
		return newResource;
	}

	public void setNewResource(WResource newResource) {
		this.newResource = newResource;
	}

	public WMessage[] getMessages() {
		return messages;
	}

	public void setMessages(WMessage[] messages) {
		this.messages = messages;
	}
}
