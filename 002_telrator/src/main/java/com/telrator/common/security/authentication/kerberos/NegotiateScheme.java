package com.telrator.common.security.authentication.kerberos;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;

import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.auth.AuthScheme;
import org.apache.commons.httpclient.auth.AuthenticationException;
import org.apache.commons.httpclient.auth.InvalidCredentialsException;

/**
 * The HTTP client's Negotiate scheme (registered by name in SecurityUtils): answers the server's
 * "Negotiate" challenge with the Kerberos token made for NegotiateCredentials.
 */
public class NegotiateScheme implements AuthScheme {

	private static final String NEGOTIATE = "Negotiate";

	/** The challenge was seen and a token was sent for it. */
	private boolean complete;
	/**
	 * Set by the first challenge; complete turns true only on a challenge that comes after it.
	 */
	private boolean challenged;

	@Override
	public void processChallenge(String challenge) {
		// A second challenge after the token was sent means the server turned it down.
		complete = challenged;
		challenged = true;
	}

	@Override
	public String getSchemeName() {
		return NEGOTIATE;
	}

	@Override
	public String getParameter(String name) {
		return null;
	}

	@Override
	public String getRealm() {
		return null;
	}

	@Override
	public String getID() {
		return NEGOTIATE;
	}

	@Override
	public boolean isConnectionBased() {
		// The token belongs to the connection the challenge came on.
		return true;
	}

	@Override
	public boolean isComplete() {
		return complete;
	}

	@Override
	public String authenticate(Credentials credentials, String method, String uri) throws AuthenticationException {
		// The method and URI are ignored, because the token depends only on the credentials.
		return authenticate(credentials, (HttpMethod) null);
	}

	@Override
	public String authenticate(Credentials credentials, HttpMethod method) throws AuthenticationException {
		if (!(credentials instanceof NegotiateCredentials)) {
			throw new InvalidCredentialsException("Negotiate needs NegotiateCredentials");
		}
		NegotiateCredentials creds = (NegotiateCredentials) credentials;
		try {
			// Both maps are optional.
			Map sharedState = creds.getSharedState() != null ? creds.getSharedState() : new HashMap();
			Map options = creds.getOptions() != null ? creds.getOptions() : new HashMap();
			// A null subject makes Kerberos use the platform's own ticket; otherwise a fresh
			// Subject is signed in on every call.
			Subject subject = "true".equals(options.get("native")) ? null : new Subject();
			byte[] token = new Kerberos(subject, sharedState, options).getToken(creds.getSpn());
			// Header value: "Negotiate ", then the token in Base64.
			return NEGOTIATE + " " + Base64.getEncoder().encodeToString(token);
		} catch (Exception e) {
			// Any failure, including a bad SPN or a failed login, becomes an
			// AuthenticationException that keeps its cause.
			throw new AuthenticationException("Kerberos negotiation failed: " + e.getMessage(), e);
		}
	}
}
