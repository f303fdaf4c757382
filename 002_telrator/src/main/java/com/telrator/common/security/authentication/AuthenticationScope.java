package com.telrator.common.security.authentication;

/**
 * What an authenticated subject may be used for; it is kept among the subject's private
 * credentials.
 */
public enum AuthenticationScope {
	/**
	 * The one scope defined; it is kept among a subject's private credentials.
	 */
	MONITOR
}
