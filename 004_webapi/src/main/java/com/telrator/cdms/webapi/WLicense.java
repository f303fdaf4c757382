package com.telrator.cdms.webapi;

/**
 * A licence installed on the server.
 */
public class WLicense {
	private String name;
	/**
	 * Kept as the server's text; nothing here parses or compares it.
	 */
	private String expiration;
	private String key;

	public WLicense() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getExpiration() {
		return expiration;
	}

	public void setExpiration(String expiration) {
		this.expiration = expiration;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
