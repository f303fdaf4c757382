/*
 * Part of the stand-in for the product's server (see Server): relational data sources. A data source whose
 * connection attributes (urlIP, urlPort, urlDatabaseName, login, password, or a whole url) name a reachable
 * database is introspected through JDBC metadata: its schemas and tables become resources under it, the tables'
 * columns are kept with them, and each table becomes an H2 linked table named by its path, so queries on it read
 * that database's rows. Web API (datasource_*, user_introspectDataSource, user_getDsDriversInfo) and admin API
 * (createDataSource, the introspection task and result requests, reintrospectDataSource) operations.
 */
package stubs.server;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WTrigger;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.client.data.admin.resource.CaIntrospectionAction;
import com.telrator.client.data.admin.resource.CaIntrospectionChangeEntry;
import com.telrator.client.data.admin.resource.CaIntrospectionStatus;
import com.telrator.client.data.admin.resource.CaLinkableResourceId;
import com.telrator.client.data.admin.resource.CaPathTypePair;
import com.telrator.client.data.admin.resource.CaPathTypeSubtype;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.data.util.common.CaAttributeUpdateRule;
import com.telrator.client.data.util.common.CaMessageSeverity;
import com.telrator.client.data.util.common.CaOperationStatus;
import com.telrator.common.ds.DsPropertyDef;
import com.telrator.common.security.EncryptedString;
import com.telrator.common.security.EncryptionBuffer;
import com.telrator.common.security.EncryptionManager;
import com.telrator.data.types.JdbcDataTypes;

import cs.jdbc.driver.ResourcePaths;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.h2.util.StringUtils;
import org.w3c.dom.Element;

public class Introspect {
	/** The drivers the stand-in reaches: name, JDBC URL pattern and default port. */
	static final String[][] DRIVERS = {{"PostgreSQL", "jdbc:postgresql://<HOST>:<PORT>/<DATABASE_NAME>", "5432"}};
	private final State state;
	private final AtomicInteger tasks = new AtomicInteger(1);
	/** What each introspection task found or did, by task id. */
	private final Map<Integer, Object> results = new ConcurrentHashMap<Integer, Object>();

	public Introspect(State state) {
		this.state = state;
	}

	/** The counts of one introspection: tables added, removed and kept, and its report of each (paths relative to the data source). */
	static class Counts {
		int added, removed, updated;
		final List<CaIntrospectionChangeEntry> report = new ArrayList<CaIntrospectionChangeEntry>();

		void report(Res ds, Res table, CaIntrospectionAction action) {
			CaIntrospectionChangeEntry e = new CaIntrospectionChangeEntry();
			e.setPath(table.path.substring(ds.path.length() + 1));
			e.setType(CaResourceType.TABLE);
			e.setSubtype(CaResourceSubType.DATABASE_TABLE);
			e.setAction(action);
			e.setStatus(CaMessageSeverity.INFO);
			report.add(e);
		}
	}

	// ---------------------------------------------------------------- the core

	/** The JDBC URL the data source's attributes name. */
	static String url(Map<String, String> a) {
		if (a.get("url") != null && a.get("url").startsWith("jdbc:"))
			return a.get("url");
		return "jdbc:postgresql://" + a.get("urlIP") + ":" + a.get("urlPort") + "/" + a.get("urlDatabaseName");
	}

	/** The password in clear text; the program sends it in one of the encrypted forms it keeps, or in clear. */
	static String password(String p) {
		if (p == null)
			return "";
		if (p.startsWith("Encrypted:"))
			return new String(EncryptionBuffer.concatStringsToBytes(p).getByteArray(), StandardCharsets.UTF_8);
		try {
			return new String(EncryptionManager.clientDecryptedBytes(p), StandardCharsets.UTF_8);
		} catch (Exception notClientEncrypted) {
		}
		try (EncryptionBuffer clear = EncryptedString.createFromEncryptedText(p).getClearTextBytes()) {
			return new String(clear.getByteArray(), StandardCharsets.UTF_8);
		} catch (Exception notEncrypted) {
			return p;
		}
	}

	static Connection connect(Map<String, String> a) throws WebapiException {
		Properties p = new Properties();
		p.setProperty("user", a.get("login") == null ? "" : a.get("login"));
		p.setProperty("password", password(a.get("password")));
		p.setProperty("connectTimeout", "10");
		try {
			return DriverManager.getConnection(url(a), p);
		} catch (SQLException e) {
			throw new WebapiException("Cannot connect to the data source: " + e.getMessage() + "\t" + url(a));
		}
	}

	/** The schemas and tables of the database, as schema/table pairs, system schemas left out. */
	static List<String[]> tables(Connection c) throws SQLException {
		List<String[]> out = new ArrayList<String[]>();
		try (ResultSet rs = c.getMetaData().getTables(null, null, "%", new String[] {"TABLE", "VIEW"})) {
			while (rs.next()) {
				String schema = rs.getString("TABLE_SCHEM");
				if (schema != null && (schema.equalsIgnoreCase("information_schema") || schema.startsWith("pg_")))
					continue;
				out.add(new String[] {schema == null ? "default" : schema, rs.getString("TABLE_NAME")});
			}
		}
		return out;
	}

	/**
	 * Introspects the data source: each of the database's tables (or only those whose paths are given) becomes a
	 * table resource under a schema folder, with its columns, and an H2 linked table; with everything, tables that
	 * are gone from the database are removed.
	 */
	Counts introspect(Res ds, List<String> only) throws WebapiException {
		Counts counts = new Counts();
		List<String> found = new ArrayList<String>();
		try (Connection c = connect(ds.attributes)) {
			for (String[] t : tables(c)) {
				String schemaPath = ds.path + "/" + t[0], path = schemaPath + "/" + t[1];
				if (only != null && !only.contains(path) && !only.contains(schemaPath) && !only.contains(ds.path))
					continue;
				found.add(path);
				if (state.get(schemaPath) == null)
					state.add(schemaPath, (short) 1, "Schema", (short) -102, "Schema");
				Res table = state.get(path);
				if (table == null) {
					table = state.add(path, (short) 2, "Table", (short) -120, "Table");
					counts.added++;
					counts.report(ds, table, CaIntrospectionAction.ADD);
				} else {
					counts.updated++;
					counts.report(ds, table, CaIntrospectionAction.UPDATE);
				}
				table.extra.put("columns", columns(c.getMetaData(), t, table));
				link(ds, table, t);
			}
		} catch (SQLException e) {
			throw new WebapiException("Introspection failed: " + e.getMessage() + "\t" + ds.path);
		}
		if (only == null)
			for (Res r : state.subtree(ds.path))
				if ("Table".equals(r.typeName) && !found.contains(r.path)) {
					state.remove(r);
					counts.removed++;
					counts.report(ds, r, CaIntrospectionAction.REMOVE);
				}
		ds.extra.put("introspected", System.currentTimeMillis());
		// the views that read the tables again (dropping a linked table drops the H2 views over it)
		List<Res> views = new ArrayList<Res>();
		synchronized (state) {
			for (Res r : state.resources.values())
				if (Sql.isView(r))
					views.add(r);
		}
		for (Res view : views)
			try {
				Sql.ensure(state, view);
			} catch (SQLException brokenView) {
			}
		return counts;
	}

	private static List<WColumn> columns(DatabaseMetaData md, String[] t, Res table) throws SQLException {
		List<WColumn> out = new ArrayList<WColumn>();
		try (ResultSet rs = md.getColumns(null, t[0], t[1], "%")) {
			while (rs.next()) {
				WColumn col = new WColumn();
				col.setName(rs.getString("COLUMN_NAME"));
				col.setId(columnId(table, out.size()));
				col.setPath(table.path);
				col.setPathname(table.path + "/" + col.getName());
				col.setTypeName("Column");
				col.isNullable = (byte) rs.getInt("NULLABLE");
				try {
					col.dataTypeSer = DataUtil.encodeDataType(JdbcDataTypes.getDataType(jdbcName(rs.getInt("DATA_TYPE"))));
				} catch (Exception e) {
					throw new SQLException(e);
				}
				out.add(col);
			}
		}
		return out;
	}

	private static String jdbcName(int type) {
		for (java.lang.reflect.Field f : java.sql.Types.class.getFields())
			try {
				if (f.getInt(null) == type && JdbcDataTypes.getDataType(f.getName()) != null)
					return f.getName();
			} catch (IllegalAccessException e) {
			}
		return "VARCHAR";
	}

	/**
	 * The H2 linked table of a data source's table. H2 takes the connection settings of a linked table only as
	 * literals, so they are quoted with H2's own quoting rather than bound.
	 */
	private void link(Res ds, Res table, String[] t) throws SQLException {
		try (Statement st = state.db.createStatement()) {
			st.execute("DROP TABLE IF EXISTS " + ResourcePaths.identifier(table.path) + " CASCADE");
			st.execute("CREATE LINKED TABLE " + ResourcePaths.identifier(table.path) + "('', " + StringUtils.quoteStringSQL(url(ds.attributes))
					+ ", " + StringUtils.quoteStringSQL(ds.attributes.get("login")) + ", "
					+ StringUtils.quoteStringSQL(password(ds.attributes.get("password"))) + ", " + StringUtils.quoteStringSQL(t[0]) + ", "
					+ StringUtils.quoteStringSQL(t[1]) + ") READONLY");
		}
	}

	Res create(String parent, String name, Map<String, String> attributes, String annotation) throws WebapiException {
		String path = State.normalize(parent == null ? "/shared" : parent) + "/" + name;
		if (name == null || name.trim().isEmpty() || state.get(path) != null)
			throw new WebapiException("A resource of that name already exists or the name is empty\t" + path);
		Res ds = state.add(path, (short) 8, "DataSource", (short) -100, "Relational");
		ds.attributes.putAll(attributes);
		ds.annotation = annotation;
		return ds;
	}

	private Res dataSource(String path) throws WebapiException {
		Res r = state.get(path);
		if (r == null || !"DataSource".equals(r.typeName))
			throw new WebapiException("Data source not found\t" + path);
		return r;
	}

	private static Map<String, String> strings(Map<?, ?> m) {
		Map<String, String> out = new LinkedHashMap<String, String>();
		if (m != null)
			for (Map.Entry<?, ?> e : m.entrySet())
				if (e.getValue() != null)
					out.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
		return out;
	}

	// ---------------------------------------------------------------- web API

	public Map[] user_getDsDriversInfo(WSessionInfo s) {
		List<Map> out = new ArrayList<Map>();
		for (String[] d : DRIVERS) {
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("driverName", d[0]);
			m.put("driverType", "Relational");
			m.put("driverVisible", "true");
			m.put("driverLoaded", Boolean.TRUE);
			m.put("IsCustomJdbc", Boolean.FALSE);
			m.put("driverUpdatable", Boolean.FALSE);
			m.put("driverDeletable", Boolean.FALSE);
			m.put("urlPattern", d[1]);
			out.add(m);
		}
		return out.toArray(new Map[0]);
	}

	/** The properties of a relational data source: its name (first, as the wizard shows it), host, port, database, login, password. */
	public DsPropertyDef[] datasource_fetchPropertyDefs(WSessionInfo s, String type, String driver) {
		DsPropertyDef[] defs = {new DsPropertyDef("name", "Name", true, 1, (byte) 0), new DsPropertyDef("urlIP", "Host", true, 1, (byte) 0),
				new DsPropertyDef("urlPort", "Port", true, 1, (byte) 0),
				new DsPropertyDef("urlDatabaseName", "Database name", true, 1, (byte) 0), new DsPropertyDef("login", "Login", true, 1, (byte) 0),
				new DsPropertyDef("password", "Password", false, 3, (byte) 0)};
		defs[1].setDefaultValue("localhost");
		defs[2].setDefaultValue(DRIVERS[0][2]);
		return defs;
	}

	/** Those of a relational data source; a composite one (VirtualRelational, VirtualWsdl) connects to nothing and has its name alone. */
	public DsPropertyDef[] datasource_fetchPropertyDefs2(WSessionInfo s, int id) {
		Res r = state.byId(id);
		DsPropertyDef[] defs = datasource_fetchPropertyDefs(s, null, null);
		return r != null && r.subTypeName.startsWith("Virtual") ? new DsPropertyDef[] {defs[0]} : defs;
	}

	public Map datasource_fetchProperties(WSessionInfo s, int id) throws WebapiException {
		Res r = state.byId(id);
		if (r == null)
			throw new WebapiException("Data source not found\tid " + id);
		Map<String, String> out = new HashMap<String, String>(r.attributes);
		out.put("name", r.name());
		return out;
	}

	public void datasource_updateProperties(WSessionInfo s, int id, Map properties) throws WebapiException {
		Res r = state.byId(id);
		if (r == null)
			throw new WebapiException("Data source not found\tid " + id);
		r.attributes.putAll(strings(properties));
		r.attributes.remove("name");
		r.touch();
	}

	/** Connects with the data source's attributes, those given taking precedence; a failure is the fault. */
	public void datasource_testConnection(WSessionInfo s, String path, Map properties) throws WebapiException {
		Map<String, String> a = new HashMap<String, String>(dataSource(path).attributes);
		a.putAll(strings(properties));
		try (Connection c = connect(a)) {
			c.getMetaData();
		} catch (SQLException e) {
			throw new WebapiException("Test connection failed: " + e.getMessage() + "\t" + path);
		}
	}

	/**
	 * Creates a data source of the "name" given in the folder lastNode and introspects all of it; a composite one (the
	 * "type" VirtualRelational or VirtualWsdl, as the new composite database and web service dialogs send) has nothing to introspect.
	 */
	public WDataSource user_introspectDataSource(WSessionInfo s, String path, Map params) throws WebapiException {
		Map<String, String> a = strings(params);
		String name = a.remove("name"), type = a.remove("type");
		Res ds = create(path, name, a, a.remove("annotation"));
		if (type != null && type.startsWith("Virtual")) {
			ds.subTypeName = type;
			return (WDataSource) WebResources.toW(ds);
		}
		try {
			status(ds, Calendar.getInstance(), introspect(ds, null));
		} catch (WebapiException e) {
			state.remove(ds);
			throw e;
		}
		return (WDataSource) WebResources.toW(ds);
	}

	/** The schedule on which the data source is reintrospected: off until one is saved. */
	public WTrigger datasource_fetchReintrospectTrigger(WSessionInfo s, String path) throws WebapiException {
		Res ds = dataSource(path);
		WTrigger t = (WTrigger) ds.extra.get("reintrospectTrigger");
		if (t == null) {
			t = new WTrigger();
			t.setName(ds.name() + "_reintrospect");
			t.setPath(ds.path);
			t.setPathname(ds.path + "/" + t.getName());
			t.setTypeName("Trigger");
		}
		return t;
	}

	public void datasource_updateReintrospectTrigger(WSessionInfo s, String path, WTrigger trigger) throws WebapiException {
		dataSource(path).extra.put("reintrospectTrigger", trigger);
	}

	/** Keeps whether the data source is enabled; true when that changed it. */
	public boolean datasource_updateEnabled(WSessionInfo s, int id, boolean enabled) throws WebapiException {
		Res r = state.byId(id);
		if (r == null || !"DataSource".equals(r.typeName))
			throw new WebapiException("Data source not found\tid " + id);
		String was = r.attributes.put("enabled", String.valueOf(enabled));
		r.touch();
		return !String.valueOf(enabled).equals(was == null ? "true" : was);
	}

	/** The OAuth settings the data source editor saves with a data source, kept as the text it sends. */
	public void datasource_saveOAuthConfig(WSessionInfo s, int id, String config) throws WebapiException {
		Res r = state.byId(id);
		if (r == null || !"DataSource".equals(r.typeName))
			throw new WebapiException("Data source not found\tid " + id);
		r.extra.put("oAuthConfig", config);
	}

	public String datasource_fetchOAuthConfig(WSessionInfo s, int id) {
		Res r = state.byId(id);
		return r == null ? null : (String) r.extra.get("oAuthConfig");
	}

	/** An introspection runs within the call that starts it (see task), so none is under way between calls. */
	public boolean datasource_isIntrospecting(WSessionInfo s, int id) {
		return false;
	}

	// ---------------------------------------------------------------- admin API

	/** The connection a data source's web API object tells the program about, from its attributes. */
	static void details(WDataSource w, Res ds) {
		if (ds.attributes.get("urlIP") == null && ds.attributes.get("url") == null)
			return;
		w.driver = ds.attributes.get("driverName") != null ? ds.attributes.get("driverName") : ds.attributes.get("dataSourceType") != null
				? ds.attributes.get("dataSourceType") : DRIVERS[0][0];
		w.urlHost = ds.attributes.get("urlIP");
		w.urlPort = ds.attributes.get("urlPort") == null ? 0 : Integer.parseInt(ds.attributes.get("urlPort"));
		w.isEnabled = !"false".equals(ds.attributes.get("enabled"));
		w.isPhysical = !ds.path.startsWith("/services/");
		w.isReintrospectable = w.isPhysical;
		w.isStatisticsSupported = w.isPhysical;
		w.isPwdPersisted = ds.attributes.get("password") != null;
	}

	/** The id of a table's column: the table's id and the column's position. */
	static int columnId(Res table, int index) {
		return table.id * 1000 + index + 1;
	}

	/**
	 * Lists what the database holds under the container asked for (the data source itself when none is named):
	 * its schemas, or a schema's tables; all levels when asked to recurse. The ids' paths are relative to the data
	 * source, as the program's picker keeps them (its root, the data source, has the empty path). A task whose
	 * result comes at once.
	 */
	public void getIntrospectableResourceIdsTask(AdminApi.Call call) throws Exception {
		Res ds = adminDataSource(call);
		Element container = AdminApi.element(call.request, "dsContainerId");
		String under = container == null || AdminApi.element(container, "path") == null ? ""
				: relative(AdminApi.element(container, "path").getTextContent());
		boolean recurse = "true".equals(call.text("recurse"));
		List<CaLinkableResourceId> ids = new ArrayList<CaLinkableResourceId>();
		try (Connection c = connect(ds.attributes)) {
			List<String> schemas = new ArrayList<String>();
			for (String[] t : tables(c)) {
				String schema = t[0], table = schema + "/" + t[1];
				if (!schemas.contains(schema) && under.isEmpty()) {
					schemas.add(schema);
					ids.add(id(schema, CaResourceType.CONTAINER, CaResourceSubType.SCHEMA_CONTAINER));
				}
				if (under.equals(schema) || recurse && under.isEmpty())
					ids.add(id(table, CaResourceType.TABLE, CaResourceSubType.DATABASE_TABLE));
			}
		} catch (WebapiException e) {
			throw new AdminApi.Fault("DataSourceConnectionFailure", 9000500, e.decodeMessage()[0]);
		}
		task(call, ids, ids.size());
	}

	public void getIntrospectableResourceIdsResult(AdminApi.Call call) throws Exception {
		Object ids = result(call);
		call.value("completed", true);
		call.value("lastUpdate", Calendar.getInstance());
		call.list("resourceIdentifiers", "entry", (List<?>) ids);
	}

	/** The resources under the data source that introspection has made: its schemas and tables in the tree (relative paths). */
	public void getIntrospectedResourceIdsTask(AdminApi.Call call) throws Exception {
		Res ds = adminDataSource(call);
		List<CaPathTypePair> ids = new ArrayList<CaPathTypePair>();
		for (Res r : state.subtree(ds.path))
			if ("Schema".equals(r.typeName) || "Table".equals(r.typeName)) {
				CaPathTypePair p = new CaPathTypePair();
				p.setPath(r.path.substring(ds.path.length() + 1));
				p.setType("Table".equals(r.typeName) ? CaResourceType.TABLE : CaResourceType.CONTAINER);
				ids.add(p);
			}
		task(call, ids, ids.size());
	}

	public void getIntrospectedResourceIdsResult(AdminApi.Call call) throws Exception {
		getIntrospectableResourceIdsResult(call);
	}

	/**
	 * Introspects the resources the plan's entries name by paths relative to the data source (all of them for a plan
	 * without entries): a table, or all tables of a container added recursively; a container added alone comes with
	 * its tables that are named. Tables the plan removes leave the tree.
	 */
	public void introspectResourcesTask(AdminApi.Call call) throws Exception {
		Res ds = adminDataSource(call);
		Calendar start = Calendar.getInstance();
		Counts counts;
		List<Element> entries = AdminApi.elements(call.request, "entry");
		try {
			List<String> only = new ArrayList<String>();
			List<Res> removed = new ArrayList<Res>();
			for (Element e : entries) {
				Element id = AdminApi.element(e, "resourceId");
				String action = AdminApi.element(e, "action") == null ? "" : AdminApi.element(e, "action").getTextContent().trim();
				String type = AdminApi.element(id, "type") == null ? "" : AdminApi.element(id, "type").getTextContent().trim();
				String path = relative(AdminApi.element(id, "path").getTextContent());
				path = path.isEmpty() ? ds.path : ds.path + "/" + path;
				if ("REMOVE".equals(action)) {
					if (state.get(path) != null)
						removed.addAll(state.subtree(path));
				} else if (!"ADD_OR_UPDATE".equals(action) || !"CONTAINER".equals(type))
					only.add(path);
			}
			counts = introspect(ds, entries.isEmpty() ? null : only);
			for (Res r : removed)
				if ("Table".equals(r.typeName) && state.get(r.path) != null) {
					state.remove(r);
					counts.removed++;
					counts.report(ds, r, CaIntrospectionAction.REMOVE);
				}
		} catch (WebapiException e) {
			throw new AdminApi.Fault("DataSourceConnectionFailure", 9000500, e.decodeMessage()[0]);
		}
		task(call, status(ds, start, counts), 1);
	}

	/** The status of an introspection, kept with the data source as its most recent one. */
	private static CaIntrospectionStatus status(Res ds, Calendar start, Counts counts) {
		CaIntrospectionStatus status = new CaIntrospectionStatus();
		status.setStatus(CaOperationStatus.SUCCESS);
		status.setStartTime(start);
		status.setEndTime(Calendar.getInstance());
		status.setAddedCount(counts.added);
		status.setRemovedCount(counts.removed);
		status.setUpdatedCount(counts.updated);
		status.setTotalCompletedCount(counts.added + counts.removed + counts.updated);
		status.setTotalToBeCompletedCount(counts.added + counts.removed + counts.updated);
		status.setReport(counts.report);
		ds.extra.put("introspectionStatus", status);
		return status;
	}

	/** The status of the data source's last introspection; none before the first. */
	public void getMostRecentIntrospectionStatus(AdminApi.Call call) throws Exception {
		CaIntrospectionStatus status = (CaIntrospectionStatus) adminDataSource(call).extra.get("introspectionStatus");
		if (status != null)
			call.object("status", status);
	}

	public void introspectResourcesResult(AdminApi.Call call) throws Exception {
		Object status = result(call);
		call.value("completed", true);
		call.object("status", (CaIntrospectionStatus) status);
	}

	/** The stand-in's introspection takes no attributes (all tables, as the database names them). */
	public void getIntrospectionAttributeDefs(AdminApi.Call call) throws Exception {
		adminDataSource(call);
		call.list("subTypeAttributeDefs", "entry", new ArrayList<Object>());
	}

	public void getIntrospectionAttributes(AdminApi.Call call) throws Exception {
		adminDataSource(call);
		call.list("attributes", "attribute", new ArrayList<Object>());
	}

	/** The attributes of a driver's data sources: the properties the wizard asks for, as attribute definitions. */
	public void getDataSourceAttributeDefs(AdminApi.Call call) throws Exception {
		String driver = call.text("dataSourceType");
		if (!DRIVERS[0][0].equals(driver))
			throw new AdminApi.Fault("NotFound", 9000100, "No such data source type: " + driver);
		List<CaAttributeDef> defs = new ArrayList<CaAttributeDef>();
		for (DsPropertyDef p : datasource_fetchPropertyDefs(null, null, driver)) {
			CaAttributeDef def = new CaAttributeDef();
			def.setName(p.getName());
			def.setDisplayName(p.getDisplayName());
			def.setType(p.getType() == 3 ? CaAttributeType.PASSWORD_STRING : CaAttributeType.STRING);
			def.setRequired(p.isRequired());
			def.setVisible(true);
			def.setUpdateRule(CaAttributeUpdateRule.READ_WRITE);
			def.setDefaultValue(p.getDefaultValue() == null ? null : String.valueOf(p.getDefaultValue()));
			defs.add(def);
		}
		call.list("attributeDefs", "attributeDef", defs);
	}

	/** Nothing to clear: the introspectable resources are read from the database's metadata on each request. */
	public void clearIntrospectableResourceIdCache(AdminApi.Call call) {
	}

	private Res adminDataSource(AdminApi.Call call) throws AdminApi.Fault {
		Res ds = state.get(call.text("path"));
		while (ds != null && !"DataSource".equals(ds.typeName))
			ds = ds.parent() == null ? null : state.get(ds.parent());
		if (ds == null)
			throw new AdminApi.Fault("NotFound", 9000100, "Data source not found: " + call.text("path"));
		return ds;
	}

	private void task(AdminApi.Call call, Object result, int total) throws Exception {
		int id = tasks.getAndIncrement();
		results.put(id, result);
		call.value("taskId", id);
		call.value("totalResults", total);
	}

	private Object result(AdminApi.Call call) throws Exception {
		Object r = results.get(Integer.parseInt(call.text("taskId")));
		if (r == null)
			throw new AdminApi.Fault("NotFound", 9000100, "No such task: " + call.text("taskId"));
		call.value("taskId", call.text("taskId"));
		return r;
	}

	/**
	 * A path under the data source as the program sends it: relative, with or without a leading "/" (its Path class
	 * writes the relative ids it was given that way, and the data source itself as "/").
	 */
	private static String relative(String path) {
		String p = path.trim();
		return p.startsWith("/") ? p.substring(1) : p;
	}

	private static CaLinkableResourceId id(String path, CaResourceType type, CaResourceSubType subType) {
		CaPathTypeSubtype p = new CaPathTypeSubtype();
		p.setPath(path);
		p.setType(type);
		p.setSubtype(subType);
		CaLinkableResourceId id = new CaLinkableResourceId();
		id.setResourceId(p);
		return id;
	}
}
