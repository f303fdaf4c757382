/*
 * Part of the stand-in for the product's server (see Server): the system tables of /services/databases/system that
 * the program reads over JDBC and the admin API, made in one place as H2 objects named by their paths. ALL_RESOURCES
 * is a view on a table function that reads the resource tree at each query; SYS_TASKS and the relationship tables
 * are tables their owners (e.g. WebDiscovery) write.
 */
package stubs.server;

import cs.jdbc.driver.ResourcePaths;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.h2.tools.SimpleResultSet;

public class Sql {
	public static final String SYSTEM = "/services/databases/system/";
	/** The states by the name of their H2 database, for the table functions that H2 calls. */
	private static final Map<String, State> STATES = new ConcurrentHashMap<String, State>();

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
}
