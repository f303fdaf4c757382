/*
 * Part of the stand-in for the product's server (see Server): the web API's custom functions, event handlers and
 * hooks (system_get/set*) and the usage statistics settings (kpi_*). What may be chosen as a custom function, an
 * event handler or a hook is a procedure the stand-in holds (by path); the choices and the usage settings are kept.
 */
package stubs.server;

import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.kpi.KPIConfigInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebConfig {
	private final State state;

	public WebConfig(State state) {
		this.state = state;
	}

	/** The paths of the procedures the stand-in holds. */
	private String[] procedures() {
		List<String> out = new ArrayList<String>();
		synchronized (state) {
			for (Res r : state.resources.values())
				if ("StoredProcedure".equals(r.typeName))
					out.add(r.path);
		}
		return out.toArray(new String[0]);
	}

	private String[] chosen(String kind) {
		String[] names = (String[]) state.kept.get(kind);
		return names == null ? new String[0] : names;
	}

	/** Keeps the choice; each must be a procedure the stand-in holds. */
	private void choose(String kind, String[] names) throws WebapiException {
		List<String> procedures = Arrays.asList(procedures());
		for (String name : names == null ? new String[0] : names)
			if (!procedures.contains(name))
				throw new WebapiException("Not a procedure of the server\t" + name);
		state.kept.put(kind, names == null ? new String[0] : names.clone());
	}

	public String[] system_getPotentialCustomFunctions(WSessionInfo sessionInfo) {
		return procedures();
	}

	public String[] system_getCustomFunctions(WSessionInfo sessionInfo) {
		return chosen("customFunctions");
	}

	public void system_setCustomFunctions(WSessionInfo sessionInfo, String[] functions) throws WebapiException {
		choose("customFunctions", functions);
	}

	public String[] system_getPotentialEventHandlers(WSessionInfo sessionInfo) {
		return procedures();
	}

	public String[] system_getEventHandlers(WSessionInfo sessionInfo) {
		return chosen("eventHandlers");
	}

	public void system_setEventHandlers(WSessionInfo sessionInfo, String[] names) throws WebapiException {
		choose("eventHandlers", names);
	}

	public String[] system_getPotentialHooks(WSessionInfo sessionInfo) {
		return procedures();
	}

	public String[] system_getHooks(WSessionInfo sessionInfo) {
		return chosen("hooks");
	}

	public void system_setHooks(WSessionInfo sessionInfo, String[] names) throws WebapiException {
		choose("hooks", names);
	}

	/** The usage statistics settings; null while none are made. */
	public KPIConfigInfo kpi_fetchKPIConfigInfo(WSessionInfo sessionInfo) {
		return (KPIConfigInfo) state.kept.get("kpi");
	}

	public void kpi_updateKPIConfigInfo(WSessionInfo sessionInfo, KPIConfigInfo info) throws WebapiException {
		KPIConfigInfo old = kpi_fetchKPIConfigInfo(sessionInfo);
		if (old != null && old.isEnabled())
			throw new WebapiException("Disable usage statistics before changing their settings\t" + old.getDatabasePath());
		state.kept.put("kpi", info);
	}

	public void kpi_deleteKPIConfigInfo(WSessionInfo sessionInfo) {
		state.kept.remove("kpi");
	}

	public void kpi_enableKPI(WSessionInfo sessionInfo, boolean enabled) throws WebapiException {
		KPIConfigInfo info = kpi_fetchKPIConfigInfo(sessionInfo);
		if (info == null)
			throw new WebapiException("Usage statistics have no settings yet\tkpi");
		info.setEnabled(enabled);
	}

	/** The failures of the usage statistics: a table of the settings that the stand-in does not hold. */
	public Map kpi_fetchKPIRuntimeStatuses(WSessionInfo sessionInfo) {
		Map<String, String> out = new HashMap<String, String>();
		KPIConfigInfo info = kpi_fetchKPIConfigInfo(sessionInfo);
		if (info != null)
			for (String table : new String[] {info.getSessionTablePath(), info.getRequestTablePath(), info.getResourceUsageTablePath()})
				if (table == null || state.get(table) == null)
					out.put("FAIL_PERSISTENT", "No table " + table);
		return out;
	}
}
