package com.telrator.common.ws.binding;

import java.util.EnumSet;
import java.util.Set;

/**
 * The HTTP security of a service: the authentication schemes it takes and its transport security.
 */
public class HTTPSecurityModel {

	/**
	 * Both sets start empty, not null. The setters store the given set itself, so later changes to
	 * it show here.
	 */
	private Set<HTTPAuthScheme> authSchemes = EnumSet.noneOf(HTTPAuthScheme.class);
	private Set<HTTPTransportSecurity> transportSecurity = EnumSet.noneOf(HTTPTransportSecurity.class);

	public Set<HTTPAuthScheme> getAuthSchemes() {
		return authSchemes;
	}

	public void setAuthSchemes(Set<HTTPAuthScheme> authSchemes) {
		this.authSchemes = authSchemes;
	}

	public Set<HTTPTransportSecurity> getTransportSecurity() {
		return transportSecurity;
	}

	public void setTransportSecurity(Set<HTTPTransportSecurity> transportSecurity) {
		this.transportSecurity = transportSecurity;
	}
}
