/*
 * Part of the stand-in for the product's server (see Server): the one place where resources meet the H2 query
 * engine. The system tables of /services/databases/system that the program reads over JDBC and the admin API are
 * made here as H2 objects named by their paths: ALL_RESOURCES and SYS_STATISTICS are views on table functions that
 * read the stand-in's state at each query; SYS_TASKS and the relationship tables are tables their owners (e.g.
 * WebDiscovery, Lineage) write. A view, table or procedure resource has an H2 object named by its path as a quoted
 * identifier (cs.jdbc.driver.ResourcePaths); a view whose H2 view is missing or older than its saved SQL is
 * (re)created from that SQL before SQL naming it runs.
 */
package stubs.server;

import com.telrator.cdms.webapi.WebapiException;

import cs.jdbc.driver.ResourcePaths;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.SimpleResultSet;

public class Sql {
	public static final String SYSTEM = "/services/databases/system/";
	/** How a SQL NULL travels in the web API's rows (a null first value would end the rows there). */
	public static final String NULL = "<null>";
	/** The states by the name of their H2 database, for the table functions that H2 calls. */
	private static final Map<String, State> STATES = new ConcurrentHashMap<String, State>();
	private static final Pattern QUOTED_PATH = Pattern.compile("\"(/(?:[^\"]|\"\")*)\"");

	/** What H2 read: the column names and each row's values as text; or the count of rows a statement changed. */
	public static class Rows {
		public final List<String> columns = new ArrayList<String>();
		public final List<String[]> rows = new ArrayList<String[]>();
		public int updated = -1;
	}

	/** The H2 identifier of a system table. */
	public static String table(String name) {
		return ResourcePaths.identifier(SYSTEM + name);
	}

	/** Makes the system tables in the state's database. */
	public static void systemTables(State state) throws SQLException {
		STATES.put(State.dbName(state.port + 1).toUpperCase(), state);
		try (Statement st = state.db.createStatement()) {
			// the program's SQL compares BOOLEAN columns with numbers (SYS_TASKS: cleared = 0), which H2 takes in this mode
			st.execute("SET MODE LEGACY");
			st.execute("CREATE ALIAS IF NOT EXISTS ALL_RESOURCES_ROWS FOR \"" + Sql.class.getName() + ".allResources\"");
			st.execute("CREATE VIEW IF NOT EXISTS " + table("ALL_RESOURCES") + " AS SELECT * FROM ALL_RESOURCES_ROWS()");
			st.execute("CREATE TABLE IF NOT EXISTS " + table("SYS_TASKS") + " (TASK_ID BIGINT PRIMARY KEY, NAME VARCHAR, STATUS VARCHAR, "
					+ "START_TIME TIMESTAMP, END_TIME TIMESTAMP, DURATION BIGINT, TOTAL_TIME_REMAINING BIGINT, PROCESSING_TIME_REMAINING BIGINT, "
					+ "ROWS_PROCESSED BIGINT, OWNER VARCHAR, ERROR_MESSAGE VARCHAR, SCAN_ID INTEGER, TASK_TYPE VARCHAR, PARENT_TASK_ID BIGINT, "
					+ "RESOURCE_IDS VARCHAR, FROM_RESOURCE_IDS VARCHAR, TO_RESOURCE_IDS VARCHAR, FLAGS INTEGER, CID INTEGER, CLEARED BOOLEAN, "
					+ "TASK_CATEGORY VARCHAR)");
			st.execute("CREATE TABLE IF NOT EXISTS " + table("all_relationships") + " (RELATIONSHIP_ID INTEGER PRIMARY KEY, "
					+ "RELATIONSHIP_TYPE VARCHAR, FROM_TABLE_ID INTEGER, TO_TABLE_ID INTEGER, TASK_ID BIGINT)");
			st.execute("CREATE TABLE IF NOT EXISTS " + table("all_relationship_columns") + " (RELATIONSHIP_ID INTEGER, FROM_COLUMN_ID INTEGER, "
					+ "TO_COLUMN_ID INTEGER, FROM_DATASOURCE_NAME VARCHAR, FROM_TABLE_NAME VARCHAR, FROM_COLUMN_NAME VARCHAR, "
					+ "TO_DATASOURCE_NAME VARCHAR, TO_TABLE_NAME VARCHAR, TO_COLUMN_NAME VARCHAR)");
		}
	}

	/** Makes the system tables, SYS_STATISTICS and the lineage procedures; the stand-in calls it once at its start. */
	public static void install(State state) throws SQLException {
		systemTables(state);
		try (Statement st = state.db.createStatement()) {
			st.execute("CREATE ALIAS IF NOT EXISTS SYS_STATISTICS_ROWS FOR \"" + Caching.class.getName() + ".statistics\"");
			st.execute("CREATE VIEW IF NOT EXISTS " + table("SYS_STATISTICS") + " AS SELECT * FROM SYS_STATISTICS_ROWS()");
		}
		Lineage.install(state);
	}

	/** The stand-in's state whose database a function of a system table runs in. */
	static State state(Connection c) throws SQLException {
		return STATES.get(c.getCatalog().toUpperCase());
	}

	/** Whether H2 asks a function only for its columns (when a view over it is made). */
	static boolean columnsOnly(Connection c) throws SQLException {
		return c.getMetaData().getURL().startsWith("jdbc:columnlist:");
	}

	/** The rows of ALL_RESOURCES: each resource but the root, with its id, name, type, owner and parent's path. */
	public static ResultSet allResources(Connection conn) throws SQLException {
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("RESOURCE_ID", Types.INTEGER, 10, 0);
		rs.addColumn("RESOURCE_NAME", Types.VARCHAR, 255, 0);
		rs.addColumn("RESOURCE_TYPE", Types.VARCHAR, 255, 0);
		rs.addColumn("ANNOTATION", Types.VARCHAR, 4000, 0);
		rs.addColumn("OWNER_ID", Types.INTEGER, 10, 0);
		rs.addColumn("OWNER", Types.VARCHAR, 255, 0);
		rs.addColumn("PARENT_PATH", Types.VARCHAR, 4000, 0);
		if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:"))
			return rs;
		State state = STATES.get(conn.getCatalog().toUpperCase());
		if (state != null)
			synchronized (state) {
				for (Res r : state.resources.values())
					if (r.parent() != null) {
						State.User owner = state.users.get(r.owner);
						rs.addRow(r.id, r.name(), r.typeName.toUpperCase().replace("STOREDPROCEDURE", "PROCEDURE"), r.annotation, owner == null ? 0 : owner.id, r.owner, r.parent());
					}
			}
		return rs;
	}

	public static boolean isView(Res r) {
		return r != null && "Table".equals(r.typeName) && r.subTypeName != null && r.subTypeName.endsWith("View");
	}

	public static boolean isScript(Res r) {
		return r != null && "StoredProcedure".equals(r.typeName) && "Script".equals(r.subTypeName);
	}

	/** The SQL in H2's form, after every view it names has its H2 view. */
	public static String prepare(State state, String sql) throws SQLException {
		String h2 = ResourcePaths.toSql(sql);
		Matcher m = QUOTED_PATH.matcher(h2);
		while (m.find())
			ensure(state, state.get(m.group(1).replace("\"\"", "\"")));
		return h2;
	}

	/**
	 * (Re)creates a view's H2 view from its saved SQL (or its cached rows, see Caching) when it is missing or
	 * that SQL has changed since. A view whose SQL H2 refuses is impacted (its message is kept) and gets no H2 view,
	 * so only the SQL that names it fails.
	 */
	public static void ensure(State state, Res r) throws SQLException {
		if (!isView(r) || r.text == null)
			return;
		synchronized (r) {
			String definition = Caching.definition(r);
			if (definition.equals(r.extra.get("h2Sql")) && exists(state, r.path))
				return;
			try (Statement st = state.db.createStatement()) {
				st.execute("CREATE OR REPLACE VIEW " + ResourcePaths.identifier(r.path) + " AS " + prepare(state, definition));
				r.extra.remove("impactMessage");
			} catch (SQLException refused) {
				r.extra.put("impactMessage", refused.getMessage());
			}
			r.extra.put("h2Sql", definition);
		}
	}

	static boolean exists(State state, String path) throws SQLException {
		try (PreparedStatement st = state.db.prepareStatement(
				"SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC' AND TABLE_NAME = ?")) {
			st.setString(1, path);
			try (ResultSet rs = st.executeQuery()) {
				rs.next();
				return rs.getInt(1) > 0;
			}
		}
	}

	/** Runs SQL (resource paths in it allowed) with the values given for its ? marks. */
	public static Rows run(State state, String sql, String... params) throws SQLException {
		Rows out = new Rows();
		try (PreparedStatement st = state.db.prepareStatement(prepare(state, sql))) {
			for (int i = 0; params != null && i < params.length; i++)
				st.setString(i + 1, params[i]);
			if (!st.execute()) {
				out.updated = st.getUpdateCount();
				return out;
			}
			read(st.getResultSet(), out);
		} catch (SQLException e) {
			// a view the SQL names that is impacted answers why
			for (String path : ResourcePaths.paths(sql)) {
				Res r = state.get(path);
				if (r != null && r.extra.get("impactMessage") != null)
					throw new SQLException((String) r.extra.get("impactMessage"), e);
			}
			throw e;
		}
		return out;
	}

	static void read(ResultSet rs, Rows out) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		for (int i = 1; i <= md.getColumnCount(); i++)
			out.columns.add(md.getColumnLabel(i));
		while (rs.next()) {
			String[] row = new String[md.getColumnCount()];
			for (int i = 0; i < row.length; i++) {
				String v = rs.getString(i + 1);
				row[i] = v == null ? NULL : v;
			}
			out.rows.add(row);
		}
	}

	/** The fault the clients show for a statement H2 refused: its message, then the statement. */
	public static WebapiException fault(SQLException e, String sql) {
		String message = e.getMessage() == null ? e.toString() : e.getMessage();
		int cut = message.indexOf("; SQL statement:");
		return new WebapiException((cut > 0 ? message.substring(0, cut) : message) + "\t" + sql);
	}
}
