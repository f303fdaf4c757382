package com.telrator.cdms.webapi;

import java.util.Collection;

/**
 * A data object that discovery looks for: a named pattern and its transformation.
 */
public class WDiscoveryDataObject {
	public int id;
	public boolean enabled;
	public String name;
	public String desc;
	public String patternName;
	public String pattern;
	public String transform;

	public WDiscoveryDataObject() {
	}

	public static Collection getAllDataObjects(WSession session) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).discovery_dataobject_get_all(session.getSinfo());
	}

	/**
	 * Returns the server's object. Callers should go on with the returned one.
	 */
	public static WDiscoveryDataObject create(WSession session, WDiscoveryDataObject object) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).discovery_dataobject_create(session.getSinfo(), object);
	}

	/**
	 * Deletes all the given ids in one call.
	 */
	public static void delete(WSession session, int[] ids) throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).discovery_dataobject_delete(session.getSinfo(), ids);
	}

	/**
	 * There is no session field, so each call takes the session as an argument.
	 */
	public WDiscoveryDataObject save(WSession session) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).discovery_dataobject_update(session.getSinfo(), this);
	}
}
