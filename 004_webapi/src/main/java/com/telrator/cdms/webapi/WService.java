package com.telrator.cdms.webapi;

/**
 * A web service as the web service carries it.
 */
public class WService extends WResource {
	public static WService get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).service_get(session.getSinfo(), path), session);
	}

	/**
	 * The port is made on the server under this service's pathname, using the session this service
	 * was attached with.
	 */
	public WPort createPort(String name) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).service_createPort(session.getSinfo(), getPathname(), name), session);
	}
}
