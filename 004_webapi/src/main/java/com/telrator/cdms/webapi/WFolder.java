package com.telrator.cdms.webapi;

import com.telrator.common.xquery.XQueryModel;

import java.util.List;

/**
 * A folder of the repository as the web service carries it.
 */
public class WFolder extends WResource {

	/**
	 * The returned folder carries the session, and every instance method below reaches the service
	 * through it.
	 */
	public static WFolder get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).folder_get(session.getSinfo(), path), session);
	}

	public WFolder createFolder(String name, String type) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).folder_createFolder(session.getSinfo(), getId(), name, type), session);
	}

	public WTable createTable(String name) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).folder_createTable(session.getSinfo(), getId(), name), session);
	}

	/**
	 * The data source goes by id, so it must already exist on the server. The parameters list is
	 * passed to the service as given.
	 */
	public WStoredProcedure createPassThru(String name, WResource dataSource, String query, List parameters) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).folder_createPassThru(session.getSinfo(), getId(), name, dataSource.getId(), query, parameters), session);
	}

	public WStoredProcedure createTransform(WResource source, int type, String name) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).folder_createTransform(session.getSinfo(), getId(), source.getId(), type, name), session);
	}

	public WModel createModel(String name, String content) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).folder_createModel(session.getSinfo(), getId(), name, content), session);
	}

	public WPolicy createPolicy(String name, String text) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).folder_createPolicy(session.getSinfo(), getId(), name, text), session);
	}

	public WDefinitionSet createDefinitionSet(String name, String subType) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).folder_createDefinitionSet(session.getSinfo(), getId(), name, subType), session);
	}

	public WTrigger createTrigger(String name) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).folder_createTrigger(session.getSinfo(), getId(), name), session);
	}

	public WLink createLink(String name, WResource target) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).folder_createLink(session.getSinfo(), getId(), name, target.getId()), session);
	}

	/**
	 * Only the ids of this folder and source go to the service, and nothing comes back, unlike the
	 * overload below that returns the new links.
	 */
	public void createLinks(WResource source, boolean overwrite, boolean recursive) throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).folder_createLinks(session.getSinfo(), getId(), source.getId(), overwrite, recursive);
	}

	public WLink[] createLinks(String[] names, WMetadataRef[] targets, boolean overwrite) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).folder_createLinks(session.getSinfo(), getId(), names, targets, overwrite), session);
	}

	/**
	 * The argument order differs from the create calls: the moved resource's id goes first, then
	 * this folder's id as the destination.
	 */
	public WResource moveResource(WResource resource, String newName) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).folder_moveResource(session.getSinfo(), resource.getId(), getId(), newName), session);
	}

	public WCopyResult copyResource(WResource resource, String newName) throws WebapiException, java.rmi.RemoteException {
		// Unlike moveResource, this folder's id goes first here, then the copied resource's id.
		WCopyResult result = WSystem.getSvc(session).folder_copyResource(session.getSinfo(), getId(), resource.getId(), newName);
		// A null result is returned as is; otherwise only its new resource gets the session.
		if (result != null)
			attach(result.getNewResource(), session);
		return result;
	}

	public WStoredProcedure createScript(String name, byte[] model) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).folder_createScript(session.getSinfo(), getId(), name, model), session);
	}

	/** Makes an XQuery transformation of the model's XQuery; the new procedure keeps the model. */
	public WStoredProcedure createXQueryTransform(String name, XQueryModel model) throws WebapiException, java.rmi.RemoteException {
		// The service receives only the XQuery text. The model object stays on the client and is
		// set on the procedure only when the service returns one.
		WStoredProcedure procedure = attach(WSystem.getSvc(session).folder_createXQueryTransform(session.getSinfo(), getId(), name, model.getXQuery()), session);
		if (procedure != null)
			procedure.localSetXQueryModel(model);
		return procedure;
	}
}
