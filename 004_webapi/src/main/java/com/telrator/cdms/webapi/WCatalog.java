package com.telrator.cdms.webapi;

/**
 * A catalog of a data source as the web service carries it.
 */
public class WCatalog extends WResource {
	public static WCatalog get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).catalog_get(session.getSinfo(), path), session);
	}

	/**
	 * Creates the schema under this catalog's path on the server and returns it attached to this
	 * copy's session.
	 */
	public WSchema createSchema(String name) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).catalog_createSchema(session.getSinfo(), getPathname(), name), session);
	}
}
