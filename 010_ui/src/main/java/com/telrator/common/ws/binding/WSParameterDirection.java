package com.telrator.common.ws.binding;

/**
 * The direction of a bound parameter.
 */
public enum WSParameterDirection {
	/**
	 * SOAP operations select their parameters by comparing with these constants.
	 */
	INPUT, OUTPUT
}
