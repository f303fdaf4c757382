package com.telrator.cdms.webapi;

/**
 * Messaging properties of a port operation.
 */
public class WOperationProperty {
	private String name;
	private String messageType;
	private String acknowledgement;
	/**
	 * Boxed, so an unset expiry stays null. The long overload below always stores a value.
	 */
	private Long expiry;

	public WOperationProperty() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getAcknowledgement() {
		return acknowledgement;
	}

	public void setAcknowledgement(String acknowledgement) {
		this.acknowledgement = acknowledgement;
	}

	public Long getExpiry() {
		return expiry;
	}

	public void setExpiry(Long expiry) {
		this.expiry = expiry;
	}

	/**
	 * Boxes the primitive, so this overload never leaves expiry null.
	 */
	public void setExpiry(long expiry) {
		this.expiry = Long.valueOf(expiry);
	}
}
