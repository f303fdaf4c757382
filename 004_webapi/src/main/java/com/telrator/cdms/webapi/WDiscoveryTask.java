package com.telrator.cdms.webapi;

import java.util.List;
import java.util.Map;

/**
 * A discovery task on the server.
 */
public class WDiscoveryTask {
	private int id;
	private String name;
	private String status;
	private Map properties;

	public WDiscoveryTask() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Map getProperties() {
		return properties;
	}

	public void setProperties(Map properties) {
		this.properties = properties;
	}

	/**
	 * The lists and kind go to the server as given. All methods here are static because the task
	 * holds no session.
	 */
	public static WDiscoveryTask create(WSession session, List indexIds, List fromIds, List toIds, int kind) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).discovery_task_create(session.getSinfo(), indexIds, fromIds, toIds, kind);
	}

	/**
	 * Ids go as longs here although getId returns an int, so widen them when building the array.
	 */
	public static WDiscoveryTask[] cancel(WSession session, long[] taskIds) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).discovery_task_cancel(session.getSinfo(), taskIds);
	}

	public static void clearCompletedTasks(WSession session) throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).discovery_clear_completed_tasks(session.getSinfo());
	}

	public static Map fetchResourceIdTree(WSession session) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).discovery_fetch_resource_id_tree(session.getSinfo());
	}
}
