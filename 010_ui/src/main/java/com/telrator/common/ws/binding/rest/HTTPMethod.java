package com.telrator.common.ws.binding.rest;

/**
 * An HTTP method.
 */
public enum HTTPMethod {
	GET, POST, PUT, DELETE
}
