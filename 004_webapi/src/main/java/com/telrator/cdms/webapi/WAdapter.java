package com.telrator.cdms.webapi;

import com.telrator.common.ds.config.AdapterConfigForEdit;

/**
 * An adapter as the web service carries it.
 */
public class WAdapter extends WResource {
	/**
	 * Fetches the adapter at the given path through the session's service and attaches the session
	 * to it.
	 */
	public static WAdapter get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).adapter_get(session.getSinfo(), path), session);
	}

	public AdapterConfigForEdit fetchConfig() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).adapter_fetchConfig(session.getSinfo(), getPathname());
	}

	/**
	 * Sends the whole edited configuration for this adapter's path.
	 */
	public void updateConfig(AdapterConfigForEdit config) throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).adapter_updateConfig(session.getSinfo(), getPathname(), config);
	}
}
