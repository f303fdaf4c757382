package com.telrator.cdms.webapi;

import com.telrator.cdms.webapi.service.WMetaDataSvc;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceFactory;
import javax.xml.rpc.Stub;

/**
 * A server that the web API talks to. It holds the client stub of the metadata service for the
 * server's address; sessions got from it make their calls through that stub. The stub comes from
 * the JAX-RPC service "Webapi" that wscompile generates next to the service interface.
 */
public class WSystem {
	/** The JAX-RPC service (generated) that makes the stub. */
	static final String SERVICE_CLASS = "com.telrator.cdms.webapi.service.Webapi";
	/** The port a server listens on unless set otherwise. */
	static final int DEFAULT_PORT = 9400;
	/** Path of the metadata service on the server. */
	public static final String SERVICE_PATH = "/services/webapi/WMetaDataSvc";

	public final String address;
	private final String host;
	private final int port;
	private final boolean encrypt;
	/**
	 * The stub is made once per WSystem and shared by every session got from it.
	 */
	final WMetaDataSvc svc;
	/** The session got last from this server; calls that name no session go through it. */
	private WSession session;

	public WSystem(String host, int port, boolean encrypt) {
		this.host = host;
		this.port = port;
		this.encrypt = encrypt;
		this.address = (encrypt ? "https://" : "http://") + host + ":" + port + SERVICE_PATH;
		// A failing stub creation throws from the constructor, so a WSystem never exists without
		// svc.
		this.svc = createSvc(address);
	}

	private static WMetaDataSvc createSvc(String address) {
		try {
			// The generated service class is loaded by name, so that class must be on the class
			// path at run time.
			Service service = ServiceFactory.newInstance().loadService(Class.forName(SERVICE_CLASS));
			WMetaDataSvc port = (WMetaDataSvc) service.getPort(WMetaDataSvc.class);
			((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, address);
			return port;
		} catch (Exception e) {
			throw new IllegalStateException("Cannot create the web service client for " + address, e);
		}
	}

	/** Listeners by server address; the one of a server runs before each call to it. */
	private static final java.util.Map<String, Listener> listeners = new java.util.concurrent.ConcurrentHashMap<String, Listener>();

	/**
	 * There is one listener per full address; registering again replaces the earlier one. http and
	 * https addresses of the same host are separate keys.
	 */
	public static void registeListener(String address, Listener listener) {
		listeners.put(address, listener);
	}

	static WMetaDataSvc getSvc(WSession session) {
		// session.system must be set, as getSession and getCreatedSession do. The calls WSystem
		// makes itself use svc directly, so no listener runs for them.
		Listener listener = listeners.get(session.system.address);
		if (listener != null)
			listener.execute();
		return session.system.svc;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public WSession getSession(String username, String password, String domain) throws WebapiException, java.rmi.RemoteException {
		// The service takes the password before the username, unlike this method.
		WSession session = svc.system_getSession(WebapiConsts.MODULE_NAME, password, username, domain);
		// A null result leaves the last session as it was.
		if (session != null) {
			session.system = this;
			this.session = session;
		}
		return session;
	}

	public WNegotiateInfo negotiate(String token) throws WebapiException, java.rmi.RemoteException {
		return svc.system_negotiate(token, null);
	}

	public WSession getCreatedSession(String sessionId) throws WebapiException, java.rmi.RemoteException {
		WSession session = svc.system_getCreatedSession(sessionId);
		if (session != null) {
			session.system = this;
			this.session = session;
		}
		return session;
	}

	public void connectSession(String sessionId, String negotiatedId) throws WebapiException, java.rmi.RemoteException {
		svc.system_connectSession(sessionId, negotiatedId);
	}

	public void endSession(WSession session) throws WebapiException, java.rmi.RemoteException {
		svc.system_endSession(session.getSinfo());
	}

	/**
	 * The port is compared with DEFAULT_PORT (9400).
	 */
	public boolean isDefaultPort() {
		return port == DEFAULT_PORT;
	}

	public String echo(String text) throws WebapiException, java.rmi.RemoteException {
		return svc.system_echo(text);
	}

	public String fetchVersion() throws WebapiException, java.rmi.RemoteException {
		return svc.system_getVersion();
	}

	public String test(String[] args) throws WebapiException, java.rmi.RemoteException {
		// This and the other calls that take no session use the last session got; one must have
		// been got from this server first.
		return svc.system_test(session.getSinfo(), args);
	}

	public WResource getResourceRoot(WSession session) throws WebapiException, java.rmi.RemoteException {
		return WResource.getResource(session, "/");
	}

	/** The root of the server's management tree; its consoles lie under /system/Management Consoles. */
	public WResource getManagerRoot(WSession session) throws WebapiException, java.rmi.RemoteException {
		return WResource.getResource(session, "/system");
	}

	public String fetchSystemProperty(WSession session, String name) throws WebapiException, java.rmi.RemoteException {
		return svc.system_getSystemProperty(session.getSinfo(), name);
	}

	public WPolicy[] fetchSecuirtyFileList() throws WebapiException, java.rmi.RemoteException {
		// The policies are attached to the last session got from this server.
		return WResource.attach(svc.system_fetch_security_file_list(session.getSinfo()), session);
	}

	public String fetchBindingModel(String path) throws WebapiException, java.rmi.RemoteException {
		return svc.system_fetch_binding_model(session.getSinfo(), path);
	}

	public void saveBindingModel(String path, String model) throws WebapiException, java.rmi.RemoteException {
		svc.system_save_binding_model(session.getSinfo(), path, model);
	}

	public WFindResults findResources(String text, int max, boolean flag) throws WebapiException, java.rmi.RemoteException {
		return svc.system_findResources(session.getSinfo(), text, max, flag);
	}

	public String[] getEventHandlers(WSession session) throws WebapiException, java.rmi.RemoteException {
		return svc.system_getEventHandlers(session.getSinfo());
	}

	public String[] getPotentialEventHandlers(WSession session) throws WebapiException, java.rmi.RemoteException {
		return svc.system_getPotentialEventHandlers(session.getSinfo());
	}

	public void setEventHandlers(WSession session, String[] names) throws WebapiException, java.rmi.RemoteException {
		svc.system_setEventHandlers(session.getSinfo(), names);
	}

	public String[] getHooks(WSession session) throws WebapiException, java.rmi.RemoteException {
		return svc.system_getHooks(session.getSinfo());
	}

	public String[] getPotentialHooks(WSession session) throws WebapiException, java.rmi.RemoteException {
		return svc.system_getPotentialHooks(session.getSinfo());
	}

	public void setHooks(WSession session, String[] names) throws WebapiException, java.rmi.RemoteException {
		svc.system_setHooks(session.getSinfo(), names);
	}

	public String[] getCustomFunctions(WSession session) throws WebapiException, java.rmi.RemoteException {
		return svc.system_getCustomFunctions(session.getSinfo());
	}

	public String[] getPotentialCustomFunctions(WSession session) throws WebapiException, java.rmi.RemoteException {
		return svc.system_getPotentialCustomFunctions(session.getSinfo());
	}

	public void setCustomFunctions(WSession session, String[] names) throws WebapiException, java.rmi.RemoteException {
		svc.system_setCustomFunctions(session.getSinfo(), names);
	}
}
