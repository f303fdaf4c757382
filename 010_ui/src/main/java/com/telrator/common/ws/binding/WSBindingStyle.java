package com.telrator.common.ws.binding;

/**
 * How a service is bound: WSDL 1.1 with SOAP 1.1 or 1.2 over HTTP, or REST with XML or JSON.
 */
public enum WSBindingStyle {
	WSDL11_SOAP11_HTTP, WSDL11_SOAP12_HTTP, REST_XML, REST_JSON;

	public boolean isRestful() {
		// True for both REST styles, false for the two SOAP styles.
		return this == REST_XML || this == REST_JSON;
	}
}
