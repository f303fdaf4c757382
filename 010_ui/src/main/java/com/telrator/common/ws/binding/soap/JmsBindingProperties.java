package com.telrator.common.ws.binding.soap;

/**
 * The JMS transport of a SOAP binding.
 */
public class JmsBindingProperties {

	private String connector;
	private String destinationType;
	private String deliveryMode;
	/**
	 * Expiry and priority are 0 until set. No range is checked.
	 */
	private int expiry;
	private int priority;
	private String messageType;

	public String getConnector() {
		return connector;
	}

	public void setConnector(String connector) {
		// Like the HTTP properties, these setters fire no change event.
		this.connector = connector;
	}

	public String getDestinationType() {
		return destinationType;
	}

	public void setDestinationType(String destinationType) {
		this.destinationType = destinationType;
	}

	public String getDeliveryMode() {
		return deliveryMode;
	}

	public void setDeliveryMode(String deliveryMode) {
		this.deliveryMode = deliveryMode;
	}

	public int getExpiry() {
		return expiry;
	}

	public void setExpiry(int expiry) {
		this.expiry = expiry;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
}
