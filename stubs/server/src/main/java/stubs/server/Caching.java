/*
 * Part of the stand-in for the product's server (see Server): caching and statistics. A resource's cache settings
 * are kept as they were sent; a cache refresh runs a view's own SQL (or reads a table whole) in H2 and stores the
 * rows it read in an H2 table of the cache, which queries on the view then read until the cache is cleared; the
 * status the program shows is computed from that table. A statistics refresh counts the rows and each column's
 * distinct values and nulls; SYS_STATISTICS shows the outcome per resource. Web API (resource_*Cache*) and admin
 * API (cache and statistics config, refreshResourceStatistics) operations.
 */
package stubs.server;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WCacheInfo_702;
import com.telrator.cdms.webapi.WCacheInfo_ServerBound;
import com.telrator.cdms.webapi.WCacheStatus;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.data.admin.resource.CaCacheConfig;
import com.telrator.client.data.admin.resource.CaCachedStatisticsConfig;
import com.telrator.client.data.admin.resource.CaDataSourceStatisticsConfig;
import com.telrator.client.data.admin.resource.CaResourceStatisticsConfig;
import com.telrator.client.data.admin.resource.CaStatsColumn;
import com.telrator.client.data.admin.resource.CaStatsColumnConfigType;
import com.telrator.client.data.admin.resource.CaStatsDataSourceDefault;
import com.telrator.client.data.admin.resource.CaStatsGatherType;

import cs.jdbc.driver.ResourcePaths;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.h2.tools.SimpleResultSet;
import org.w3c.dom.Element;

public class Caching {
	private static final List<Integer> NUMBERS = Arrays.asList(Types.TINYINT, Types.SMALLINT, Types.INTEGER, Types.BIGINT, Types.REAL,
			Types.FLOAT, Types.DOUBLE, Types.NUMERIC, Types.DECIMAL);
	private final State state;

	public Caching(State state) {
		this.state = state;
	}

	/** The H2 table that holds a resource's cached rows. */
	static String cacheTable(Res r) {
		return r.path + "#cache";
	}

	private Res resource(int id) throws WebapiException {
		Res r = state.byId(id);
		if (r == null)
			throw new WebapiException("Resource not found\tid " + id);
		return r;
	}

	/** The cache settings kept with the resource; a resource never configured has caching off, stored automatically. */
	static WCacheInfo info(Res r) {
		Object kept = r.extra.get("cacheInfo");
		if (kept instanceof WCacheInfo)
			return (WCacheInfo) kept;
		WCacheInfo info = new WCacheInfo_702();
		info.setStorageType("AUTOMATIC");
		info.setUseDefaultCacheStorage(true);
		info.setClearRule("ON_LOAD");
		return info;
	}

	/** A copy of the cache settings in another of their web API classes (they share WCacheInfo's members). */
	static <T extends WCacheInfo> T copy(WCacheInfo from, T to) {
		try {
			BeanInfo bean = Introspector.getBeanInfo(WCacheInfo.class);
			for (PropertyDescriptor p : bean.getPropertyDescriptors())
				if (p.getReadMethod() != null && p.getWriteMethod() != null)
					p.getWriteMethod().invoke(to, p.getReadMethod().invoke(from));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return to;
	}

	// ---------------------------------------------------------------- web API

	public WCacheInfo_702 resource_fetchCacheInfo_702(WSessionInfo s, String path, short level) throws WebapiException {
		Res r = state.get(path);
		if (r == null)
			throw new WebapiException("Resource not found\t" + path);
		return copy(info(r), new WCacheInfo_702());
	}

	public void resource_updateCache(WSessionInfo s, int id, WCacheInfo info) throws WebapiException {
		Res r = resource(id);
		r.extra.put("cacheInfo", copy(info, new WCacheInfo_702()));
		if (!info.isEnabled())
			resource_clearCache(s, id);
		r.touch();
	}

	public void resource_updateCache(WSessionInfo s, int id, WCacheInfo_ServerBound info) throws WebapiException {
		resource_updateCache(s, id, (WCacheInfo) info);
	}

	/** The system test call the properties view uses to read and set a procedure's transaction caching flag. */
	public String system_test(WSessionInfo s, String[] args) throws WebapiException {
		Res r = args == null || args.length < 2 ? null : state.get(args[1]);
		if (r == null || !args[0].matches("(get|set)ProcedureTransactionCaching"))
			throw new WebapiException("The server command is not offered [1901900]\t" + (args == null ? null : String.join(" ", args)));
		if (args[0].startsWith("set"))
			r.extra.put("transactionCaching", String.valueOf(Boolean.parseBoolean(args.length > 2 ? args[2] : null)));
		return (String) r.extra.getOrDefault("transactionCaching", "false");
	}

	/** Reads the resource's rows with its own SQL and stores them as its cache; false when caching is off. */
	public boolean resource_refreshCache(WSessionInfo s, int id) throws WebapiException {
		Res r = resource(id);
		if (!info(r).isEnabled())
			return false;
		// a view reads with its saved SQL, a table (its H2 linked table) whole
		String sql = Sql.isView(r) ? r.text : "Table".equals(r.typeName) ? "SELECT * FROM " + ResourcePaths.identifier(r.path) : null;
		if (sql == null)
			throw new WebapiException("Only a view with saved SQL or a table can be cached by the server stand-in\t" + r.path);
		long start = System.currentTimeMillis();
		String table = ResourcePaths.identifier(cacheTable(r));
		try (Statement st = state.db.createStatement()) {
			uncache(r, st);
			st.execute("CREATE TABLE " + table + " AS " + Sql.prepare(state, sql));
			Sql.Rows cached = Sql.run(state, "SELECT * FROM " + table);
			long bytes = 0;
			for (String[] row : cached.rows)
				for (String value : row)
					bytes += value.length();
			r.extra.put("cacheRows", (long) cached.rows.size());
			r.extra.put("cacheBytes", bytes);
		} catch (SQLException e) {
			r.extra.put("cacheError", e.getMessage());
			throw Sql.fault(e, sql);
		}
		r.extra.remove("cacheError");
		r.extra.put("cacheStart", start);
		r.extra.put("cacheTime", System.currentTimeMillis());
		return true;
	}

	public void resource_clearCache(WSessionInfo s, int id) throws WebapiException {
		Res r = resource(id);
		try (Statement st = state.db.createStatement()) {
			uncache(r, st);
		} catch (SQLException e) {
			throw Sql.fault(e, cacheTable(r));
		}
	}

	/** Drops the cache's table, after the view is made to read its own SQL again. */
	private void uncache(Res r, Statement st) throws SQLException {
		r.extra.remove("cacheRows");
		r.extra.remove("cacheTime");
		Sql.ensure(state, r);
		st.execute("DROP TABLE IF EXISTS " + ResourcePaths.identifier(cacheTable(r)));
	}

	/** The status of the cache from what its last refresh stored: its size is the bytes of the values it holds. */
	public WCacheStatus resource_fetchCacheStatus(WSessionInfo s, int id) throws WebapiException {
		return status(resource(id));
	}

	static WCacheStatus status(Res r) {
		WCacheStatus status = new WCacheStatus();
		status.setEnabled(info(r).isEnabled());
		status.setStatusMessage("");
		if (r.extra.get("cacheError") != null) {
			status.setStatus("DOWN");
			status.setStatusMessage((String) r.extra.get("cacheError"));
		} else if (r.extra.get("cacheTime") != null) {
			status.setStatus("UP");
			status.setSize((Long) r.extra.get("cacheBytes"));
			status.setLastRefreshTime((Long) r.extra.get("cacheTime"));
		} else
			status.setStatus(status.isEnabled() ? "DOWN" : "DISABLED");
		return status;
	}

	/** The SQL a view runs as: its saved SQL, or its cached rows once a refresh has stored them. */
	static String definition(Res r) {
		return r.extra.get("cacheTime") != null ? "SELECT * FROM " + ResourcePaths.identifier(cacheTable(r)) : r.text;
	}

	// ---------------------------------------------------------------- admin API

	private Res adminResource(AdminApi.Call call) throws AdminApi.Fault {
		Res r = state.get(call.text("path"));
		if (r == null)
			throw new AdminApi.Fault("NotFound", 9000100, "Resource not found: " + call.text("path"));
		return r;
	}

	public void getResourceCacheConfig(AdminApi.Call call) throws Exception {
		Res r = adminResource(call);
		CaCacheConfig config = new CaCacheConfig();
		config.setEnabled(info(r).isEnabled());
		config.setIncremental(info(r).isIncremental());
		call.object("cacheConfig", config);
	}

	public void updateResourceCacheConfig(AdminApi.Call call) throws Exception {
		Res r = adminResource(call);
		WCacheInfo info = copy(info(r), new WCacheInfo_702());
		if (call.text("enabled") != null)
			info.setEnabled(Boolean.parseBoolean(call.text("enabled")));
		if (call.text("incremental") != null)
			info.setIncremental(Boolean.parseBoolean(call.text("incremental")));
		r.extra.put("cacheInfo", info);
		r.touch();
		getResourceCacheConfig(call);
	}

	/** The statistics settings sent for a resource, by element name; the defaults for one never configured. */
	@SuppressWarnings("unchecked")
	private static Map<String, String> statisticsSettings(Res r) {
		return (Map<String, String>) r.extra.computeIfAbsent("statisticsSettings", k -> new LinkedHashMap<String, String>());
	}

	private void keepStatisticsSettings(AdminApi.Call call) throws AdminApi.Fault {
		Res r = adminResource(call);
		for (String name : new String[] {"gatherEnabled", "maxTime", "configured", "useEnabled", "onCacheRefresh", "cardinalityMin",
				"cardinalityMax", "cardinalityExpected", "tableGatherDefault", "numThreads"})
			if ("-1".equals(call.text(name))) // the statistics views send -1 for a cardinality left empty
				statisticsSettings(r).remove(name);
			else if (call.text(name) != null)
				statisticsSettings(r).put(name, call.text(name));
		List<CaStatsColumn> columns = new ArrayList<CaStatsColumn>();
		for (Element e : AdminApi.elements(call.request, "column")) {
			CaStatsColumn c = new CaStatsColumn();
			c.setName(text(e, "name"));
			c.setFlags(CaStatsColumnConfigType.toJavaValue(text(e, "flags"), "ALL"));
			c.setColumnMin(text(e, "columnMin"));
			c.setColumnMax(text(e, "columnMax"));
			c.setColumnDistinct(integer(text(e, "columnDistinct")));
			c.setNumBuckets(integer(text(e, "numBuckets")));
			c.setColumnDataType(text(e, "columnDataType"));
			c.setEnableColumnOverride(true);
			columns.add(c);
		}
		if (!columns.isEmpty())
			r.extra.put("statisticsColumns", columns);
		r.touch();
	}

	private static String text(Element e, String name) {
		Element child = AdminApi.element(e, name);
		return child == null || child.getTextContent().trim().isEmpty() ? null : child.getTextContent().trim();
	}

	/**
	 * The per-column statistics settings: as last saved, else one entry per column of the resource (its values'
	 * kind as the program's editor checks them), gathered as the resource's rule says, with no values set by hand.
	 */
	@SuppressWarnings("unchecked")
	private List<CaStatsColumn> statisticsColumns(Res r) {
		if (r.extra.get("statisticsColumns") != null)
			return (List<CaStatsColumn>) r.extra.get("statisticsColumns");
		List<CaStatsColumn> columns = new ArrayList<CaStatsColumn>();
		try (Statement st = state.db.createStatement();
		     ResultSet rs = st.executeQuery(Sql.prepare(state, "SELECT * FROM " + r.path + " WHERE 1 = 0"))) {
			ResultSetMetaData md = rs.getMetaData();
			for (int i = 1; i <= md.getColumnCount(); i++) {
				CaStatsColumn c = new CaStatsColumn();
				c.setName(md.getColumnName(i));
				c.setFlags("DISABLED".equals(statisticsSettings(r).get("gatherEnabled")) ? CaStatsColumnConfigType.NONE
						: "TABLE_BOUNDARY".equals(statisticsSettings(r).get("gatherEnabled")) ? CaStatsColumnConfigType.BOUNDARY
								: CaStatsColumnConfigType.ALL);
				int type = md.getColumnType(i);
				c.setColumnDataType(type == Types.DATE ? "date" : type == Types.TIME ? "time" : type == Types.TIMESTAMP ? "timestamp"
						: NUMBERS.contains(type) ? "numeric" : "string");
				c.setEnableColumnOverride(true);
				columns.add(c);
			}
		} catch (SQLException noColumnsYet) { // a view saved without SQL
		}
		return columns;
	}

	private static Integer integer(String value) {
		return value == null ? null : Integer.valueOf(value);
	}

	public void getResourceStatisticsConfig(AdminApi.Call call) throws Exception {
		Map<String, String> kept = statisticsSettings(adminResource(call));
		CaResourceStatisticsConfig config = new CaResourceStatisticsConfig();
		config.setGatherEnabled(CaStatsGatherType.toJavaValue(kept.get("gatherEnabled"), "DEFAULT"));
		config.setMaxTime(integer(kept.get("maxTime")));
		config.setCardinalityMin(integer(kept.get("cardinalityMin")));
		config.setCardinalityMax(integer(kept.get("cardinalityMax")));
		config.setCardinalityExpected(integer(kept.get("cardinalityExpected")));
		config.setColumns(statisticsColumns(adminResource(call)));
		call.object("statisticsConfig", config);
	}

	/** Keeps the settings sent and answers with them as kept. */
	public void updateResourceStatisticsConfig(AdminApi.Call call) throws Exception {
		keepStatisticsSettings(call);
		getResourceStatisticsConfig(call);
	}

	public void getCachedResourceStatisticsConfig(AdminApi.Call call) throws Exception {
		Map<String, String> kept = statisticsSettings(adminResource(call));
		CaCachedStatisticsConfig config = new CaCachedStatisticsConfig();
		config.setConfigured(Boolean.valueOf(kept.get("configured")));
		config.setUseEnabled(Boolean.valueOf(kept.get("useEnabled")));
		config.setGatherEnabled(CaStatsGatherType.toJavaValue(kept.get("gatherEnabled"), "DEFAULT"));
		config.setMaxTime(integer(kept.get("maxTime")));
		config.setOnCacheRefresh(Boolean.valueOf(kept.get("onCacheRefresh")));
		config.setCardinalityMin(integer(kept.get("cardinalityMin")));
		config.setCardinalityMax(integer(kept.get("cardinalityMax")));
		config.setCardinalityExpected(integer(kept.get("cardinalityExpected")));
		config.setColumns(statisticsColumns(adminResource(call)));
		call.object("cachedStatisticsConfig", config);
	}

	/** Keeps the settings sent and answers with them as kept. */
	public void updateCachedResourceStatisticsConfig(AdminApi.Call call) throws Exception {
		keepStatisticsSettings(call);
		getCachedResourceStatisticsConfig(call);
	}

	public void getDataSourceStatisticsConfig(AdminApi.Call call) throws Exception {
		Map<String, String> kept = statisticsSettings(adminResource(call));
		CaDataSourceStatisticsConfig config = new CaDataSourceStatisticsConfig();
		config.setConfigured(Boolean.valueOf(kept.get("configured")));
		config.setUseEnabled(Boolean.valueOf(kept.get("useEnabled")));
		config.setTableGatherDefault(CaStatsDataSourceDefault.toJavaValue(kept.get("tableGatherDefault"), "ALL"));
		config.setNumThreads(integer(kept.get("numThreads")));
		config.setMaxTime(integer(kept.get("maxTime")));
		call.object("dataSourceStatisticsConfig", config);
	}

	/** Keeps the settings sent and answers with them as kept. */
	public void updateDataSourceStatisticsConfig(AdminApi.Call call) throws Exception {
		keepStatisticsSettings(call);
		getDataSourceStatisticsConfig(call);
	}

	/** Counts the resource's rows and each column's distinct values and nulls, in H2; for a data source, of each of its tables. */
	public void refreshResourceStatistics(AdminApi.Call call) throws Exception {
		Res r = adminResource(call);
		if ("DataSource".equals(r.typeName)) {
			int tables = 0;
			for (Res t : state.subtree(r.path))
				if ("Table".equals(t.typeName) && "UP".equals(refreshStatistics(t).get("status")))
					tables++;
			Map<String, Object> stats = new LinkedHashMap<String, Object>();
			stats.put("status", "UP");
			stats.put("message", tables + " tables");
			stats.put("end", new Timestamp(System.currentTimeMillis()));
			r.extra.put("statistics", stats);
		} else
			refreshStatistics(r);
	}

	private Map<String, Object> refreshStatistics(Res r) {
		Map<String, Object> stats = new LinkedHashMap<String, Object>();
		stats.put("start", new Timestamp(System.currentTimeMillis()));
		r.extra.put("statistics", stats);
		try {
			Sql.Rows cols = Sql.run(state, "SELECT * FROM " + r.path + " WHERE 1 = 0");
			StringBuilder sql = new StringBuilder("SELECT COUNT(*)");
			for (String c : cols.columns) {
				String q = "\"" + c.replace("\"", "\"\"") + "\"";
				sql.append(", COUNT(DISTINCT ").append(q).append("), COUNT(*) - COUNT(").append(q).append(")");
			}
			String[] counts = Sql.run(state, sql + " FROM " + r.path).rows.get(0);
			StringBuilder message = new StringBuilder(counts[0] + " rows");
			for (int i = 0; i < cols.columns.size(); i++)
				message.append("; ").append(cols.columns.get(i)).append(": ").append(counts[1 + 2 * i]).append(" distinct, ")
						.append(counts[2 + 2 * i]).append(" null");
			stats.put("status", "UP");
			stats.put("message", message.toString());
			stats.put("rows", Long.valueOf(counts[0]));
		} catch (SQLException e) {
			stats.put("status", "FAILED");
			stats.put("message", e.getMessage());
		}
		stats.put("end", new Timestamp(System.currentTimeMillis()));
		return stats;
	}

	/** The outcome of the resource's last statistics refresh, as the statistics view shows it. */
	public void getResourceStatsSummary(AdminApi.Call call) throws Exception {
		@SuppressWarnings("unchecked")
		Map<String, Object> stats = (Map<String, Object>) adminResource(call).extra.get("statistics");
		call.value("status", stats == null ? "NOT_LOADED" : stats.get("status"));
		call.value("msg", stats == null ? "" : stats.get("message"));
		call.value("last_refresh_end", stats == null || stats.get("end") == null ? 0L : ((Timestamp) stats.get("end")).getTime());
		call.value("curr_refresh_start", 0L);
	}

	public void clearResourceStatistics(AdminApi.Call call) throws Exception {
		adminResource(call).extra.remove("statistics");
	}

	/** SYS_STATISTICS: the outcome of each resource's last statistics refresh. */
	public static ResultSet statistics(Connection c) throws SQLException {
		SimpleResultSet rs = new SimpleResultSet();
		for (String name : new String[] {"PARENT_PATH", "RESOURCE_NAME", "STATUS", "MESSAGE"})
			rs.addColumn(name, Types.VARCHAR, 4000, 0);
		rs.addColumn("LAST_REFRESH_END", Types.TIMESTAMP, 26, 0);
		rs.addColumn("CURRENT_REFRESH_START", Types.TIMESTAMP, 26, 0);
		rs.addColumn("NUM_ROWS", Types.BIGINT, 19, 0);
		if (Sql.columnsOnly(c))
			return rs;
		State state = Sql.state(c);
		synchronized (state) {
			for (Res r : state.resources.values()) {
				@SuppressWarnings("unchecked")
				Map<String, Object> s = (Map<String, Object>) r.extra.get("statistics");
				if (s != null)
					rs.addRow(r.parent(), r.name(), s.get("status"), s.get("message"), s.get("end"), s.get("end") == null ? s.get("start")
							: null, s.get("rows"));
			}
		}
		return rs;
	}
}
