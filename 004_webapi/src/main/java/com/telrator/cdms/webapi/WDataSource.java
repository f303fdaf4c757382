package com.telrator.cdms.webapi;

import com.telrator.cdms.datasource.file.ExplorerNode;
import com.telrator.common.ds.DsPropertyDef;
import com.telrator.common.ds.config.DataSourceConfigForEdit;
import com.telrator.common.ds.config.OverridesForEdit;

import java.util.Map;

/**
 * A data source as the web service carries it.
 */
public class WDataSource extends WResource {
	public String driver;
	public boolean isChild;
	public boolean isEnabled;
	public boolean isExtensionDs;
	public boolean isPassThrough;
	public boolean isPhysical;
	public boolean isPwdPersisted;
	public boolean isReintrospectable;
	public boolean isStatisticsSupported;
	public boolean supportsDdl;
	public String urlHost;
	public int urlPort;
	private String cacheStatusTable;
	private String cacheTrackingTable;
	/**
	 * A local flag. cancel() below does not set it.
	 */
	private boolean cancelled;
	private WIntrospectStatus introspectStatus;
	private int selectionState;

	public String getCacheStatusTable() {
		return cacheStatusTable;
	}

	public void setCacheStatusTable(String cacheStatusTable) {
		this.cacheStatusTable = cacheStatusTable;
	}

	public String getCacheTrackingTable() {
		return cacheTrackingTable;
	}

	public void setCacheTrackingTable(String cacheTrackingTable) {
		this.cacheTrackingTable = cacheTrackingTable;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public WIntrospectStatus getIntrospectStatus() {
		return introspectStatus;
	}

	public void setIntrospectStatus(WIntrospectStatus introspectStatus) {
		this.introspectStatus = introspectStatus;
	}

	public int getSelectionState() {
		return selectionState;
	}

	public void setSelectionState(int selectionState) {
		this.selectionState = selectionState;
	}

	public boolean isStatisticsSupported() {
		return isStatisticsSupported;
	}

	public void setStatisticsSupported(boolean statisticsSupported) {
		this.isStatisticsSupported = statisticsSupported;
	}

	public static WDataSource get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).datasource_get(session.getSinfo(), path), session);
	}

	/**
	 * Static: defines properties by type and driver before any data source exists. The instance
	 * overload asks by this data source's id instead.
	 */
	public static DsPropertyDef[] fetchPropertyDefs(WSession session, String type, String driver) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).datasource_fetchPropertyDefs(session.getSinfo(), type, driver);
	}

	public static ExplorerNode[] fetchSubDirectories(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).datasource_fetchSubDirectories(session.getSinfo(), path);
	}

	public WCatalog createCatalog(String name) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).datasource_createCatalog(session.getSinfo(), getPathname(), name), session);
	}

	public WSchema createSchema(String name) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).datasource_createSchema(session.getSinfo(), getPathname(), name), session);
	}

	public WService createService(String name) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).datasource_createService(session.getSinfo(), getPathname(), name), session);
	}

	public String createDSCacheTable(String name, String type, String first, String second) throws WebapiException, java.rmi.RemoteException {
		// Works by the data source's id. The other arguments pass through unchanged.
		return WSystem.getSvc(session).datasource_createDSCacheTable(session.getSinfo(), getId(), name, type, first, second);
	}

	public String fetchDSCacheDDL(String path, String type) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).datasource_fetchDSCacheDDL(session.getSinfo(), getId(), path, type);
	}

	public DsPropertyDef[] fetchPropertyDefs() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).datasource_fetchPropertyDefs2(session.getSinfo(), getId());
	}

	public Map fetchProperties() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).datasource_fetchProperties(session.getSinfo(), getId());
	}

	public void updateProperties(Map properties) throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).datasource_updateProperties(session.getSinfo(), getId(), properties);
	}

	public boolean updateEnabled(boolean enabled) throws WebapiException, java.rmi.RemoteException {
		// Changes only the server. isEnabled on this copy keeps its old value until the data
		// source is read again.
		return WSystem.getSvc(session).datasource_updateEnabled(session.getSinfo(), getId(), enabled);
	}

	public boolean fetchEnabled() {
		// No server call despite the name. It returns the field as it was when this copy was read,
		// as do the three methods below.
		return isEnabled;
	}

	public String fetchDriver() {
		return driver;
	}

	public String fetchUrlHost() {
		return urlHost;
	}

	public int fetchUrlPort() {
		return urlPort;
	}

	public boolean isChild() {
		return isChild;
	}

	public boolean isPhysical() {
		return isPhysical;
	}

	public boolean supportsDdl() {
		return supportsDdl;
	}

	public DataSourceConfigForEdit fetchDataSourceConfig() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).datasource_fetchDataSourceConfig(session.getSinfo(), getId());
	}

	public String fetchOAuthConfig() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).datasource_fetchOAuthConfig(session.getSinfo(), getId());
	}

	public void saveOAuthConfig(String config) throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).datasource_saveOAuthConfig(session.getSinfo(), getId(), config);
	}

	public String getOAuthTokens() throws WebapiException, java.rmi.RemoteException {
		// Unlike the local accessors, this get goes to the server on every call.
		return WSystem.getSvc(session).datasource_getOAuthTokens(session.getSinfo(), getId());
	}

	public OverridesForEdit fetchOverrides() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).datasource_fetchOverrides(session.getSinfo(), getId());
	}

	public Map fetchOverridables() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).datasource_fetchOverridables(session.getSinfo(), getId());
	}

	public void updateOverrides(OverridesForEdit overrides) throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).datasource_updateOverrides(session.getSinfo(), getId(), overrides);
	}

	public WTrigger fetchReintrospectTrigger() throws WebapiException, java.rmi.RemoteException {
		// This and the next two calls address the data source by path; most others use its id.
		return attach(WSystem.getSvc(session).datasource_fetchReintrospectTrigger(session.getSinfo(), getPathname()), session);
	}

	public void updateReintrospectTrigger(WTrigger trigger) throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).datasource_updateReintrospectTrigger(session.getSinfo(), getPathname(), trigger);
	}

	public void testConnection(Map properties) throws WebapiException, java.rmi.RemoteException {
		// Tests with the properties passed in, under this data source's path.
		WSystem.getSvc(session).datasource_testConnection(session.getSinfo(), getPathname(), properties);
	}

	public ODInfo fetchODInfo() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).datasource_fetchODInfo(session.getSinfo(), getId());
	}

	public int updateODInfo(ODInfo info) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).datasource_updateODInfo(session.getSinfo(), getId(), info);
	}

	/** Whether the server has finished introspecting this data source. */
	public boolean isDone() throws WebapiException, java.rmi.RemoteException {
		// Inverts the server's introspecting flag, so true means no introspection is running.
		return !WSystem.getSvc(session).datasource_isIntrospecting(session.getSinfo(), getId());
	}

	public void cancel() throws WebapiException, java.rmi.RemoteException {
		// Asks the server to stop introspecting. The local cancelled flag stays as it was.
		WSystem.getSvc(session).datasource_cancel(session.getSinfo(), getId());
	}

	/** Commits the introspection of this data source with the nodes chosen so far. */
	public void commit() throws WebapiException, java.rmi.RemoteException {
		// The null selection argument makes the server commit the nodes already chosen.
		WSystem.getSvc(session).datasource_commit(session.getSinfo(), getId(), null);
	}
}
