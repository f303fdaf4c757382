package com.telrator.common.security;

/**
 * A user's sign-in: name, domain, password (in encrypted form) and user id.
 */
public class UserInfo {

	/**
	 * All fields are final, so a changed sign-in needs a new UserInfo.
	 */
	private final String userName;
	private final String domainName;
	/**
	 * getPassword returns this encrypted form, not clear text.
	 */
	private final String password;
	private final int userId;

	public UserInfo(String userName, String domainName, String password, int userId) {
		this.userName = userName;
		this.domainName = domainName;
		this.password = password;
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getDomainName() {
		return domainName;
	}

	public String getPassword() {
		return password;
	}
}
