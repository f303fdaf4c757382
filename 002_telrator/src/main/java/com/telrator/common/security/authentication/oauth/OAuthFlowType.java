package com.telrator.common.security.authentication.oauth;

/**
 * The OAuth 2.0 grant used to obtain the access token; CUSTOMIZED runs a flow given as text.
 */
public enum OAuthFlowType {
	/**
	 * Constant names are the grant types of the OAuth 2.0 standard.
	 */
	AUTHORIZATION_CODE,
	IMPLICIT,
	/**
	 * The grant in which the client itself sends the user's name and password.
	 */
	RESOURCE_OWNER_PASSWORD_CREDENTIALS,
	CLIENT_CREDENTIALS,
	CUSTOMIZED
}
