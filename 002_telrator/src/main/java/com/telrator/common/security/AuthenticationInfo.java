package com.telrator.common.security;

/**
 * The sign-in settings of a connection: method, login, password, pass-through, domain and the
 * Kerberos service principal name.
 */
public class AuthenticationInfo {

	/**
	 * The class has only setters, and each field stays null or false until it is set.
	 */
	private String authMethod;
	private String login;
	private String password;
	private boolean isPassThrough;
	private String domain;
	/**
	 * The Kerberos service principal name, such as HTTP/host@REALM.
	 */
	private String spn;

	public void setAuthMethod(String authMethod) {
		this.authMethod = authMethod;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setIsPassThrough(boolean isPassThrough) {
		this.isPassThrough = isPassThrough;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public void setSpn(String spn) {
		this.spn = spn;
	}
}
