package com.telrator.cdms.webapi;

/**
 * The OData service of a data source: its endpoints, what it cannot offer, and its security settings.
 */
public class ODInfo {
	private String[] endpoints;
	private String[][] unsupported;
	private String authSchemes;
	private String transportSecurity;

	/**
	 * Every field starts null, and the getters return null until set, except
	 * getUnsupportedFlattened.
	 */
	public ODInfo() {
	}

	public String[] getEndpoints() {
		return endpoints;
	}

	public void setEndpoints(String[] endpoints) {
		this.endpoints = endpoints;
	}

	public String[][] getUnsupported() {
		return unsupported;
	}

	public void setUnsupported(String[][] unsupported) {
		this.unsupported = unsupported;
	}

	public String getAuthSchemes() {
		return authSchemes;
	}

	public void setAuthSchemes(String authSchemes) {
		this.authSchemes = authSchemes;
	}

	public String getTransportSecurity() {
		return transportSecurity;
	}

	public void setTransportSecurity(String transportSecurity) {
		this.transportSecurity = transportSecurity;
	}

	/** Each unsupported item as one line, its parts joined by " - ". */
	public String[] getUnsupportedFlattened() {
		// A missing list gives an empty array, so callers can loop over the result without a null
		// check.
		if (unsupported == null)
			return new String[0];
		String[] lines = new String[unsupported.length];
		for (int i = 0; i < unsupported.length; i++)
			lines[i] = String.join(" - ", unsupported[i]);
		return lines;
	}
}
