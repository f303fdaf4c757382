package com.telrator.common.security.authentication.oauth;

/**
 * How the access token is sent: in a Bearer authorization header or as a query parameter.
 */
public enum AccessTokenType {
	/**
	 * JAXB writes these constant names as they are, so renaming one breaks stored settings.
	 */
	Bearer,
	Query
}
