package com.telrator.cdms.webapi;

/**
 * A server configuration setting as the web service carries it.
 */
public class WConfig extends WResource {
	public int cfgtype;
	public String desc;
	public String dispName;
	public boolean editable;
	public String systemValue;
	public String unit;
	public boolean userCustomizable;
	public boolean visible;

	/**
	 * Looks the setting up by its id, not by a path as the other get methods do.
	 */
	public static WConfig getById(WSession session, String id) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).config_getById(session.getSinfo(), id), session);
	}

	/** The value of the setting on the server. */
	public String getValue() {
		// systemValue is the field that carries the server's value.
		return systemValue;
	}
}
