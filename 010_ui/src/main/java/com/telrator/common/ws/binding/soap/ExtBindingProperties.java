package com.telrator.common.ws.binding.soap;

/**
 * Binding properties of further transports: JMS and HTTP.
 */
public class ExtBindingProperties {

	/**
	 * Both are created here and have no setters, so the getters never return null.
	 */
	private JmsBindingProperties jmsBindingProperties = new JmsBindingProperties();
	private HttpBindingProperties httpBindingProperties = new HttpBindingProperties();

	public JmsBindingProperties getJmsBindingProperties() {
		return jmsBindingProperties;
	}

	public HttpBindingProperties getHttpBindingProperties() {
		return httpBindingProperties;
	}
}
