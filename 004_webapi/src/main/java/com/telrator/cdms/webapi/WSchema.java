package com.telrator.cdms.webapi;

/**
 * A schema of a data source as the web service carries it.
 */
public class WSchema extends WResource {
	/**
	 * The call goes through WSystem.getSvc, so any listener registered for the session's server
	 * runs first.
	 */
	public static WSchema get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).schema_get(session.getSinfo(), path), session);
	}
}
