package com.telrator.cdms.webapi;

/**
 * A policy as the web service carries it.
 */
public class WPolicy extends WResource {
	private String text;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public static WPolicy get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).policy_get(session.getSinfo(), path), session);
	}

	public int save() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).policy_update(session.getSinfo(), this);
	}

	public WResource[] fetchResourcesInCachePolicy() throws WebapiException, java.rmi.RemoteException {
		// Passes the policy's id, while adding resources below passes its path.
		return attach(WSystem.getSvc(session).resource_getResourcesInCachePolicy(session.getSinfo(), getId()), session);
	}

	/**
	 * Resources are named by id, and the policy by its path name.
	 */
	public void resource_addResourcesToCachePolicy(int[] resourceIds) throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).resource_addResourcesToCachePolicy(session.getSinfo(), getPathname(), resourceIds);
	}
}
