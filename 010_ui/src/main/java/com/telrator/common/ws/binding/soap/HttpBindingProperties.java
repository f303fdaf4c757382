package com.telrator.common.ws.binding.soap;

/**
 * The HTTP transport of a SOAP binding.
 */
public class HttpBindingProperties {

	private String httpLocation;

	public String getHttpLocation() {
		return httpLocation;
	}

	public void setHttpLocation(String httpLocation) {
		// Not a binding object, so setting this fires no change event.
		this.httpLocation = httpLocation;
	}
}
