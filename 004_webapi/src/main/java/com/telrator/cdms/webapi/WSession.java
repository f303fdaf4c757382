/*
 * Wraps one client session to a remote service. Nearly every operation looks up the service with
 * WSystem.getSvc(this) and sends the session info returned by getSinfo, a digested copy of the
 * stored WSessionInfo. Objects that come back, such as datasets, procedure results, archives, data
 * sources, config roots and changed resources, get their session field pointed back at this
 * object, so their own later calls go through it. Session info must be set through setSessionInfo
 * or setSinfo before these calls. Function definitions are cached per category, and
 * introspectDataSource encrypts a password in the caller's property map before sending it.
 */
package com.telrator.cdms.webapi;

import com.telrator.cdms.webapi.support.WFunctionDef;
import com.telrator.cdms.webapi.support.WResourceEntry;
import com.telrator.common.kpi.KPIConfigInfo;
import com.telrator.common.security.EncryptionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WSession {
	/**
	 * Shared by every remote call. Both setSessionInfo and setSinfo replace it, and a null value
	 * makes getSinfo and getUser throw NullPointerException.
	 */
	private WSessionInfo sinfo;

	/**
	 * Public fields read back by the two accessors below. No code in this class assigns them, so
	 * they stay false unless set from outside.
	 */
	public boolean isLicenseValid = false;
	public boolean isDiscoveryLicenseValid = false;

	/**
	 * Package-private and never assigned in this class; getSystem returns it as it is, which is
	 * null until it is set from outside.
	 */
	WSystem system;

	/**
	 * Cache from category name to the WFunctionDef array fetched for it. It lives as long as this
	 * session, has no eviction or locking, and is filled only by getAllFunctionsByCategory.
	 */
	HashMap functionCategoryMap = new HashMap();

	public static final int ARCHIVE_MODE_IMPORT = 1;
	public static final int ARCHIVE_MODE_EXPORT = 2;

  public boolean isLicenseValid() {
		return this.isLicenseValid;
	}

	public boolean isDiscoveryLicenseValid() {
		return this.isDiscoveryLicenseValid;
	}

	public void setSessionInfo(WSessionInfo sinfo) {
		this.sinfo = sinfo;
	}

	/**
	 * Uses the raw username and domain from sinfo, not the digested copy that getSinfo sends.
	 */
	public WUser getUser() throws WebapiException, java.rmi.RemoteException {
		return WUser.get(this, this.sinfo.username, this.sinfo.domain);
	}

	public WSystem getSystem() {
		return this.system;
	}

	public java.lang.String fetchContents(java.lang.String pathname) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(this).datasource_fetchContents(getSinfo(), pathname);
	}

	public WDataset executeQuery(java.lang.String sql, java.lang.String[] parameters)
	throws WebapiException, java.rmi.RemoteException {
		// Both flags are false, so getFetchMode yields fetch mode 1, and no path, name or groups
		// are sent.
		return executeQuery(sql, parameters, false, false, null, null, null);
	}

	public WDataset executeQuery(java.lang.String sql, java.lang.String[] parameters,
																															boolean enableProfiling, boolean discardResults)
	throws WebapiException, java.rmi.RemoteException {
		return executeQuery(sql, parameters, enableProfiling, discardResults, null, null, null);
	}

	public WDataset executeQuery(java.lang.String sql, java.lang.String[] parameters,
																															boolean enableProfiling, boolean discardResults,
																															java.lang.String path, java.lang.String name,
																															java.lang.String[] groups)
	throws WebapiException, java.rmi.RemoteException {
		return executeQuery(sql, parameters, getFetchMode(enableProfiling, discardResults), path, name, groups);
	}

	/**
	 * Traced: profiling on with discarding on gives 0, profiling on with results kept gives 2, and
	 * profiling off gives 1 whatever discardResults is.
	 */
	private static short getFetchMode(boolean enableProfiling, boolean discardResults) {
		return enableProfiling ? discardResults ? (short) 0 : (short) 2 :
						                 (short) 1;
	}

	public WDataset executeQuery(java.lang.String sql, java.lang.String[] parameters, short fetchMode,
																															java.lang.String path, java.lang.String name,
																															java.lang.String[] groups)
	throws WebapiException, java.rmi.RemoteException {
		WDataset dset = WSystem.getSvc(this).session_executeQueryEx2(
														getSinfo(), sql, parameters, fetchMode, path, name, groups);
		// Lets the returned dataset make its later calls through this session; a null result from
		// the service would throw NullPointerException here.
		dset.session = this;
		return dset;
	}

	public void parseQuery(java.lang.String sql)
	throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(this).session_parseQuery(getSinfo(), sql);
	}

	public byte[] generateSqlModel(java.lang.String sqlText)
  throws WebapiException, java.rmi.RemoteException {
    return WSystem.getSvc(this).session_generateSqlModel(getSinfo(), sqlText);
	}

	public java.lang.String generateSqlText(byte[] sqlModel)
  throws WebapiException, java.rmi.RemoteException {
    return WSystem.getSvc(this).session_generateSqlText(getSinfo(), sqlModel);
	}

	public WProcResult executeProcedure(java.lang.String pathName, java.lang.String[] parameters,
	                                    boolean doCoerceReturnTypes,
	                                    boolean enableProfiling, boolean discardResults)
	throws WebapiException, java.rmi.RemoteException {
		WProcResult pr =  WSystem.getSvc(this).session_executeProcedure(
		                    getSinfo(), pathName, parameters,
		                    doCoerceReturnTypes,
		                    enableProfiling, discardResults);
		// As with queries, the procedure result is tied back to this session before it is
		// returned, and a null result would fail here.
		pr.session = this;
		return pr;
	}

	public WProcResult executeAnonymousSqlScript(java.lang.String script, java.lang.String[] parameters,
	                                             java.lang.String name, boolean doCoerceReturnTypes,
	                                             boolean enableProfiling, boolean discardResults)
	throws WebapiException, java.rmi.RemoteException {
		WProcResult pr =  WSystem.getSvc(this).session_executeAnonymousSqlScript(
		                    getSinfo(), script, parameters, name,
		                    doCoerceReturnTypes,
		                    enableProfiling, discardResults);
		pr.session = this;
		return pr;
	}

	public void executeDdl(java.lang.String ddl)
	throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(this).session_executeDdl(getSinfo(), ddl);
	}

	public WArchive createImportArchive()
	throws WebapiException, java.rmi.RemoteException {
		WArchive a = WSystem.getSvc(this).session_createImportArchive(getSinfo());
		a.session = this;
		return a;
	}

	public WArchive createExportArchive(Map settings, WResourceEntry[] resourceEntries)
	throws WebapiException, java.rmi.RemoteException {
		WArchive a = WSystem.getSvc(this).session_createExportArchive(getSinfo(), settings, resourceEntries);
		a.session = this;
		return a;
	}

	public int startTest(java.lang.String rsidStr, java.lang.String[] parms)
	throws WebapiException, java.rmi.RemoteException {
    // The returned id is what stopTest and isTestRunning expect.
    return WSystem.getSvc(this).session_startTest(getSinfo(), rsidStr, parms);
	}

	public void stopTest(int testId)
	throws WebapiException, java.rmi.RemoteException {
    WSystem.getSvc(this).session_stopTest(getSinfo(), testId);
	}

	public boolean isTestRunning(int testId)
	throws WebapiException, java.rmi.RemoteException {
    return WSystem.getSvc(this).session_isTestRunning(getSinfo(), testId);
	}

	public WTrigger fetchTestAllTrigger() throws WebapiException, java.rmi.RemoteException {
    return WSystem.getSvc(this).datasource_fetchTestAllTrigger(getSinfo());
	}

	public void updateTestAllTrigger(WTrigger trigger) throws WebapiException, java.rmi.RemoteException {
    WSystem.getSvc(this).datasource_updateTestAllTrigger(getSinfo(), trigger);
    
  }

	@SuppressWarnings("unchecked")
	public WDataSource introspectDataSource(String lastNode, Map properties) throws
																							WebapiException, java.rmi.RemoteException {
		
		try {
			// The caller's map is changed in place, so after this call it holds the encrypted
			// password instead of the plain one. A null properties map, or any failure to encrypt,
			// surfaces as IllegalStateException, and the original cause is not attached.
			String password = (String)properties.get("password");
			if (password != null)
				properties.put("password", EncryptionManager.clientEncrypt(password));
		} catch (Exception e) {
			throw new IllegalStateException("Cannot encrypt password");
		}
		WDataSource d = WSystem.getSvc(this).user_introspectDataSource(getSinfo(), lastNode, properties);
		// Unlike the other calls here, a null result is tolerated and returned as null.
		if (d != null)
			d.session = this;
		return d;
	}

	@SuppressWarnings("unchecked")
	public Map[] getDsDriversInfo() throws WebapiException, java.rmi.RemoteException {
		Map[] result;

		result = WSystem.getSvc(this).user_getDsDriversInfo(getSinfo());

		return result;
	}

    @SuppressWarnings("unchecked")
    public void addDsDriver(Map properties) throws WebapiException, java.rmi.RemoteException {
        WSystem.getSvc(this).user_addDsDriver(getSinfo(), properties);
    }

    @SuppressWarnings("unchecked")
    public void updateDsDriver(Map properties) throws WebapiException, java.rmi.RemoteException {
        WSystem.getSvc(this).user_updateDsDriver(getSinfo(), properties);
    }

    public void deleteDsDriver(String name) throws WebapiException, java.rmi.RemoteException {
        WSystem.getSvc(this).user_deleteDsDriver(getSinfo(), name);
    }

	public WConfig getConfigRoot() throws WebapiException, java.rmi.RemoteException {
		WConfig wc = WSystem.getSvc(this).config_getConfigRoot(getSinfo());
		wc.session = this;
		return wc;
	}

	public String[] getFunctionCategories() throws WebapiException, java.rmi.RemoteException {
		return  WSystem.getSvc(this).session_getFunctionCategories(getSinfo());
	}

    public WFunctionDef[] getAllFunctionsByCategory(String category) throws WebapiException, java.rmi.RemoteException {
        // CUSTOM, matched without regard to case, always goes to the server and is never cached.
        if("CUSTOM".equalsIgnoreCase(category)) {
            return WSystem.getSvc(this).session_getAllFunctionsByCategory(getSinfo(), category);
        }
        // Cache keys are the category string exactly as passed, so "A" and "a" are fetched and
        // stored separately.
        WFunctionDef[] wdefs = (WFunctionDef[])functionCategoryMap.get(category);
        if(wdefs == null) {
            wdefs = WSystem.getSvc(this).session_getAllFunctionsByCategory(getSinfo(), category);
            functionCategoryMap.put(category, wdefs);
        }
        // The clone is shallow: callers may reorder or replace entries without touching the cached
        // array, but the WFunctionDef objects themselves are shared.
        return wdefs.clone();
    }

	public WResource.ResourceUpdates getResourceUpdates(WResource[] resources) throws WebapiException, java.rmi.RemoteException {
		// The server reports deleted resources only by id, so they are matched back to the
		// caller's own objects. Every returned list then has its session set, nested children
		// included.
		WResource.ResourceUpdates ir = WSystem.getSvc(this).resource_getResourceUpdates(getSinfo(),
																		new WResource.ResourceReferences(resources));
		ir.deletedResources = resourcesInList(ir.deletedResourceIds, resources);
		fixChildSessions(ir.changedResources);
		fixChildSessions(ir.deletedResources);
		fixChildSessions(ir.addedResources);
		fixChildSessions(ir.movedResources);

		return ir;
	}

	/**
	 * Returns null when either input is null or empty. Otherwise it returns an array, possibly
	 * empty, of the passed resources whose ids were reported, in the order of resourceIds.
	 * Example: ids {3, 7} against resources with ids 3 and 5 yield only resource 3 and print an
	 * error for 7. If two resources share an id, the later one wins in the map.
	 */
	private WResource[] resourcesInList(int[] resourceIds, WResource[] resources) {
		WResource[] result = null;

		if (resourceIds == null || resourceIds.length <= 0 || resources == null || resources.length <= 0)
			return result;

		HashMap resourceMap = new HashMap();

		for (WResource resource : resources)
			resourceMap.put(resource.getId(), resource);

		List <WResource> wResources = new ArrayList(resourceIds.length);
		for (Integer id : resourceIds) {
			WResource wResource = (WResource) resourceMap.get(id);
			if (wResource == null)
				System.err.println("ERROR: WUser.resourcesInList did not find resource " + id);
			else
				wResources.add(wResource);
		}
		result =  wResources.toArray(new WResource [wResources.size()]);

		return result;
	}

	/**
	 * Skips a null array. Each element gets this session, and its children, when present, are
	 * passed to that resource's own fixChildren.
	 */
	private void fixChildSessions(WResource[] children) {
		if (children == null)
			return;
	
		for (int i=0; i < children.length; i++) {
			WResource child = children[i];
			child.session = this;
	
			if (child.children != null)
				child.fixChildren(child.children);
		}
	}

	public Set fetchImpactedResourceIds()
		throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(this).resource_fetchImpactedResourceIds(getSinfo());
	}

	public KPIConfigInfo fetchKPIConfigInfo()
		throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(this).kpi_fetchKPIConfigInfo(getSinfo());
	}

	public Map<String,String> fetchKPIRuntimeStatuses()
		throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(this).kpi_fetchKPIRuntimeStatuses(getSinfo());
	}

	public void updateKPIConfigInfo(KPIConfigInfo info)
		throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(this).kpi_updateKPIConfigInfo(getSinfo(), info);
	}

	public void deleteKPIConfigInfo()
		throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(this).kpi_deleteKPIConfigInfo(getSinfo());
	}

	public void enableKPI(boolean enable)
		throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(this).kpi_enableKPI(getSinfo(), enable);
	}

	public List<String> createKPITable(String resourcePath, Map<String,String> tableDesignInfo)
		throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(this).kpi_createKPITables(getSinfo(), resourcePath, tableDesignInfo);
	}

	/**
	 * Calls sinfo.digested() again on every call, so each service request sends the digested form
	 * rather than the stored object.
	 */
	public WSessionInfo getSinfo() {
		return sinfo.digested();
	}

	/**
	 * Same assignment as setSessionInfo; either one may be used.
	 */
	public void setSinfo(WSessionInfo sinfo) {
		this.sinfo = sinfo;
	}
}
