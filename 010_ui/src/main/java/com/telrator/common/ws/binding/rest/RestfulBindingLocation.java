package com.telrator.common.ws.binding.rest;

/**
 * Where a REST parameter is carried: in the URL path, the query, an HTTP header or the entity.
 */
public enum RestfulBindingLocation {
	PATH, QUERY, HTTPHEADER, ENTITY
}
