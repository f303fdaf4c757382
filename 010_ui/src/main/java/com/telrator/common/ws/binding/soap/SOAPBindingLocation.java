package com.telrator.common.ws.binding.soap;

/**
 * Where a parameter goes in a SOAP message.
 */
public enum SOAPBindingLocation {
	BODY, HEADER, FAULT;

	/** The places of input parameters: body or header. */
	public static SOAPBindingLocation[] getInputLocations() {
		// A new array each call, so callers may change it.
		return new SOAPBindingLocation[] { BODY, HEADER };
	}

	/** The places of output parameters: body, header or fault. */
	public static SOAPBindingLocation[] getOutputLocations() {
		// values() returns a fresh array too, in declaration order.
		return values();
	}
}
