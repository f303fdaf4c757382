package com.telrator.common.security.authentication.kerberos;

import java.util.Map;

import org.apache.commons.httpclient.Credentials;

/**
 * HTTP client credentials for the Negotiate (Kerberos) scheme: the server's SPN and what the
 * Kerberos sign-in needs.
 */
public class NegotiateCredentials implements Credentials {

	private final String spn;
	private final Map sharedState;
	private final Map options;

	/**
	 * The maps are stored as given, not copied. NegotiateScheme treats a null map as empty.
	 */
	public NegotiateCredentials(String spn, Map sharedState, Map options) {
		this.spn = spn;
		this.sharedState = sharedState;
		this.options = options;
	}

	public String getSpn() {
		return spn;
	}

	public Map getSharedState() {
		return sharedState;
	}

	public Map getOptions() {
		return options;
	}
}
