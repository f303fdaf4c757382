/*
 * Part of the stand-in for the product's server (see Server): discovery (discovery_*, relationship_delete_all).
 * A discovery task runs at once when it is made: an Indexer task per table to index counts the table's rows, and a
 * RelationshipScanner task per pair of tables to compare finds the relationships plainly from the column names and
 * types the stand-in's database holds for the tables: a column named after the other table's key (customer_id or
 * customerid for the key id of customers, or the key's own name) of the key's type. The tasks are rows of SYS_TASKS,
 * under the task made for the call; the relationships found are rows of all_relationships and
 * all_relationship_columns of type DISCOVERED (see Sql).
 */
package stubs.server;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WDiscoveryDataObject;
import com.telrator.cdms.webapi.WDiscoveryTask;
import com.telrator.cdms.webapi.WDiscoveryTaskStats;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WebapiException;

import cs.jdbc.driver.ResourcePaths;

import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WebDiscovery {
	private final State state;
	private long nextTask = 1;
	/** The data objects (patterns) discovery looks for, by id. */
	private final Map<Integer, WDiscoveryDataObject> dataObjects = new LinkedHashMap<Integer, WDiscoveryDataObject>();
	private int nextDataObject = 1;

	public WebDiscovery(State state) throws SQLException {
		this.state = state;
		Sql.systemTables(state);
	}

	public synchronized WDiscoveryTask discovery_task_create(WSessionInfo sessionInfo, List indexIds, List fromIds, List toIds, int kind)
			throws WebapiException, SQLException {
		String owner = WebApi.session(state, sessionInfo).user.name;
		Set<Res> index = tables(indexIds), from = tables(fromIds), to = tables(toIds);
		if (index.isEmpty() && (from.isEmpty() || to.isEmpty()))
			throw new WebapiException("Choose tables to index, or tables to compare from and to\tno table among the resources given");
		boolean delete = kind == 1;
		long parent = task(0, delete ? "Delete discovery" : "Discovery", "DiscoveryScanner", "DISCOVERY", ids(indexIds), ids(fromIds), ids(toIds),
				kind, owner, "RUNNING", 0, null);
		for (Res t : index) {
			long started = System.currentTimeMillis();
			try {
				long rows = delete ? 0 : count(t);
				task(parent, (delete ? "Delete index " : "Index ") + t.path, "Indexer", "INDEXING", "[" + t.id + "]", "[]", "[]", kind, owner,
						"FINISHED", rows, null);
			} catch (SQLException e) {
				task(parent, "Index " + t.path, "Indexer", "INDEXING", "[" + t.id + "]", "[]", "[]", kind, owner, "FAILED", 0, e.getMessage());
			}
		}
		for (Res a : from)
			for (Res b : to) {
				if (a == b)
					continue;
				String pair = a.path + " to " + b.path;
				try {
					int found = delete ? forget(a, b) : compare(a, b, nextTask);
					task(parent, (delete ? "Delete relationships " : "Relationships ") + pair + ": " + found, "RelationshipScanner", "RELATIONSHIP",
							"[]", "[" + a.id + "]", "[" + b.id + "]", kind, owner, "FINISHED", found, null);
				} catch (SQLException e) {
					task(parent, "Relationships " + pair, "RelationshipScanner", "RELATIONSHIP", "[]", "[" + a.id + "]", "[" + b.id + "]", kind, owner,
							"FAILED", 0, e.getMessage());
				}
			}
		try (PreparedStatement st = state.db.prepareStatement("UPDATE " + Sql.table("SYS_TASKS") + " SET STATUS = CASE WHEN EXISTS (SELECT 1 FROM "
				+ Sql.table("SYS_TASKS") + " WHERE PARENT_TASK_ID = ? AND STATUS = 'FAILED') THEN 'FAILED' ELSE 'FINISHED' END, END_TIME = ?, "
				+ "DURATION = DATEDIFF('MILLISECOND', START_TIME, ?), ROWS_PROCESSED = (SELECT SUM(ROWS_PROCESSED) FROM " + Sql.table("SYS_TASKS")
				+ " WHERE PARENT_TASK_ID = ?) WHERE TASK_ID = ?")) {
			Timestamp now = new Timestamp(System.currentTimeMillis());
			st.setLong(1, parent);
			st.setTimestamp(2, now);
			st.setTimestamp(3, now);
			st.setLong(4, parent);
			st.setLong(5, parent);
			st.executeUpdate();
		}
		return task(parent);
	}

	/** The tables among the resources of those ids and under them. */
	private Set<Res> tables(List ids) throws WebapiException {
		Set<Res> out = new LinkedHashSet<Res>();
		for (Object id : ids == null ? new ArrayList<Object>() : ids) {
			Res r = state.byId(Integer.parseInt(String.valueOf(id)));
			if (r == null)
				throw new WebapiException("Resource not found\tid " + id);
			for (Res each : state.subtree(r.path))
				if ("Table".equals(each.typeName))
					out.add(each);
		}
		return out;
	}

	private static String ids(List ids) {
		StringBuilder out = new StringBuilder("[");
		for (Object id : ids == null ? new ArrayList<Object>() : ids)
			out.append(out.length() > 1 ? "," : "").append(id);
		return out.append(']').toString();
	}

	private long task(long parent, String name, String type, String category, String resources, String fromIds, String toIds, int flags,
			String owner, String status, long rows, String error) throws SQLException {
		long id = nextTask++;
		Timestamp now = new Timestamp(System.currentTimeMillis());
		try (PreparedStatement st = state.db.prepareStatement("INSERT INTO " + Sql.table("SYS_TASKS") + " (TASK_ID, NAME, STATUS, START_TIME, "
				+ "END_TIME, DURATION, TOTAL_TIME_REMAINING, PROCESSING_TIME_REMAINING, ROWS_PROCESSED, OWNER, ERROR_MESSAGE, SCAN_ID, TASK_TYPE, "
				+ "PARENT_TASK_ID, RESOURCE_IDS, FROM_RESOURCE_IDS, TO_RESOURCE_IDS, FLAGS, CID, CLEARED, TASK_CATEGORY) "
				+ "VALUES (?, ?, ?, ?, ?, 0, 0, 0, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, FALSE, ?)")) {
			Object[] values = {id, name, status, now, status.equals("RUNNING") ? null : now, rows, owner, error, (int) id, type, parent, resources,
					fromIds, toIds, flags, category};
			for (int i = 0; i < values.length; i++)
				st.setObject(i + 1, values[i]);
			st.executeUpdate();
		}
		return id;
	}

	private WDiscoveryTask task(long id) throws SQLException, WebapiException {
		try (PreparedStatement st = state.db.prepareStatement("SELECT NAME, STATUS FROM " + Sql.table("SYS_TASKS") + " WHERE TASK_ID = ?")) {
			st.setLong(1, id);
			ResultSet rs = st.executeQuery();
			if (!rs.next())
				throw new WebapiException("Discovery task not found\t" + id);
			WDiscoveryTask t = new WDiscoveryTask();
			t.setId((int) id);
			t.setName(rs.getString(1));
			t.setStatus(rs.getString(2));
			return t;
		}
	}

	private long count(Res table) throws SQLException {
		columns(table);
		try (Statement st = state.db.createStatement(); ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM " + ResourcePaths.identifier(table.path))) {
			rs.next();
			return rs.getLong(1);
		}
	}

	/** The columns of a table in the stand-in's database, by name (upper case), with their types. */
	private Map<String, Integer> columns(Res table) throws SQLException {
		Map<String, Integer> out = new LinkedHashMap<String, Integer>();
		try (ResultSet rs = state.db.getMetaData().getColumns(null, null, table.path, null)) {
			while (rs.next())
				out.put(rs.getString("COLUMN_NAME").toUpperCase(), rs.getInt("DATA_TYPE"));
		}
		if (out.isEmpty())
			throw new SQLException("The table " + table.path + " has no columns in the server's database (not introspected)");
		return out;
	}

	/** The key columns of a table: its primary key, or its column ID. */
	private List<String> keys(Res table, Map<String, Integer> columns) throws SQLException {
		List<String> out = new ArrayList<String>();
		DatabaseMetaData meta = state.db.getMetaData();
		try (ResultSet rs = meta.getPrimaryKeys(null, null, table.path)) {
			while (rs.next())
				out.add(rs.getString("COLUMN_NAME").toUpperCase());
		}
		if (out.isEmpty() && columns.containsKey("ID"))
			out.add("ID");
		return out;
	}

	/** Finds and keeps the relationships from table a to the keys of table b; answers how many. */
	private int compare(Res a, Res b, long task) throws SQLException {
		Map<String, Integer> from = columns(a), to = columns(b);
		String single = b.name().toUpperCase().replaceAll("S$", "");
		int found = 0;
		for (String key : keys(b, to))
			for (Map.Entry<String, Integer> c : from.entrySet()) {
				boolean named = c.getKey().equals(single + "_" + key) || c.getKey().equals(single + key) || (!key.equals("ID") && c.getKey().equals(key));
				if (named && c.getValue().equals(to.get(key)) && !exists(a, c.getKey(), b, key)) {
					relate(a, c.getKey(), b, key, task);
					found++;
				}
			}
		return found;
	}

	private boolean exists(Res a, String column, Res b, String key) throws SQLException {
		try (PreparedStatement st = state.db.prepareStatement("SELECT 1 FROM " + Sql.table("all_relationship_columns") + " WHERE FROM_TABLE_NAME = ? "
				+ "AND FROM_COLUMN_NAME = ? AND TO_TABLE_NAME = ? AND TO_COLUMN_NAME = ?")) {
			Object[] values = {a.path, column, b.path, key};
			for (int i = 0; i < values.length; i++)
				st.setObject(i + 1, values[i]);
			return st.executeQuery().next();
		}
	}

	private void relate(Res a, String column, Res b, String key, long task) throws SQLException {
		int id;
		try (Statement st = state.db.createStatement();
		     ResultSet rs = st.executeQuery("SELECT COALESCE(MAX(RELATIONSHIP_ID), 0) + 1 FROM " + Sql.table("all_relationships"))) {
			rs.next();
			id = rs.getInt(1);
		}
		try (PreparedStatement st = state.db.prepareStatement("INSERT INTO " + Sql.table("all_relationships") + " VALUES (?, 'DISCOVERED', ?, ?, ?)")) {
			st.setInt(1, id);
			st.setInt(2, a.id);
			st.setInt(3, b.id);
			st.setLong(4, task);
			st.executeUpdate();
		}
		try (PreparedStatement st = state.db.prepareStatement("INSERT INTO " + Sql.table("all_relationship_columns") + " VALUES (?, NULL, NULL, ?, ?, "
				+ "?, ?, ?, ?)")) {
			Object[] values = {id, dataSource(a), a.path, column, dataSource(b), b.path, key};
			for (int i = 0; i < values.length; i++)
				st.setObject(i + 1, values[i]);
			st.executeUpdate();
		}
	}

	private String dataSource(Res table) {
		for (String p = table.parent(); p != null; p = Res.parentOf(p))
			if (state.get(p) != null && "DataSource".equals(state.get(p).typeName))
				return p;
		return null;
	}

	/** Removes the discovered relationships from table a to table b; answers how many. */
	private int forget(Res a, Res b) throws SQLException {
		String where = " WHERE RELATIONSHIP_TYPE = 'DISCOVERED' AND FROM_TABLE_ID = ? AND TO_TABLE_ID = ?";
		try (PreparedStatement columns = state.db.prepareStatement("DELETE FROM " + Sql.table("all_relationship_columns")
				+ " WHERE RELATIONSHIP_ID IN (SELECT RELATIONSHIP_ID FROM " + Sql.table("all_relationships") + where + ")");
		     PreparedStatement relationships = state.db.prepareStatement("DELETE FROM " + Sql.table("all_relationships") + where)) {
			for (PreparedStatement st : new PreparedStatement[] {columns, relationships}) {
				st.setInt(1, a.id);
				st.setInt(2, b.id);
			}
			columns.executeUpdate();
			return relationships.executeUpdate();
		}
	}

	/** Deletes all discovered and/or user-defined relationships; answers whether there were any. */
	public synchronized boolean relationship_delete_all(WSessionInfo sessionInfo, boolean discovered, boolean userDefined) throws SQLException {
		List<String> types = new ArrayList<String>();
		if (discovered)
			types.add("'DISCOVERED'");
		if (userDefined)
			types.add("'USER_DEFINED'");
		if (types.isEmpty())
			return false;
		String which = " WHERE RELATIONSHIP_TYPE IN (" + String.join(", ", types) + ")";
		try (Statement st = state.db.createStatement()) {
			st.executeUpdate("DELETE FROM " + Sql.table("all_relationship_columns") + " WHERE RELATIONSHIP_ID IN (SELECT RELATIONSHIP_ID FROM "
					+ Sql.table("all_relationships") + which + ")");
			return st.executeUpdate("DELETE FROM " + Sql.table("all_relationships") + which) > 0;
		}
	}

	/** Cancels the tasks of those ids (-1: all) that have not ended; the stand-in's tasks end as they are made. */
	public synchronized WDiscoveryTask[] discovery_task_cancel(WSessionInfo info, long[] taskIds) throws SQLException, WebapiException {
		List<Long> ids = new ArrayList<Long>();
		for (long id : taskIds == null ? new long[0] : taskIds)
			if (id == -1)
				try (Statement st = state.db.createStatement(); ResultSet rs = st.executeQuery("SELECT TASK_ID FROM " + Sql.table("SYS_TASKS")
						+ " WHERE STATUS NOT IN ('FINISHED', 'FAILED', 'CANCELLED')")) {
					while (rs.next())
						ids.add(rs.getLong(1));
				}
			else
				ids.add(id);
		List<WDiscoveryTask> out = new ArrayList<WDiscoveryTask>();
		for (long id : ids) {
			task(id);
			try (PreparedStatement st = state.db.prepareStatement("UPDATE " + Sql.table("SYS_TASKS")
					+ " SET STATUS = 'CANCELLED' WHERE TASK_ID = ? AND STATUS NOT IN ('FINISHED', 'FAILED', 'CANCELLED')")) {
				st.setLong(1, id);
				st.executeUpdate();
			}
			out.add(task(id));
		}
		return out.toArray(new WDiscoveryTask[0]);
	}

	public synchronized void discovery_clear_completed_tasks(WSessionInfo info) throws SQLException {
		try (Statement st = state.db.createStatement()) {
			st.executeUpdate("UPDATE " + Sql.table("SYS_TASKS") + " SET CLEARED = TRUE WHERE STATUS IN ('FINISHED', 'FAILED', 'CANCELLED')");
		}
	}

	/** The parent of each resource but the root, by id (the root's id is 1), so the root always has children. */
	public Map discovery_fetch_resource_id_tree(WSessionInfo sessionInfo) {
		Map<Integer, Integer> out = new HashMap<Integer, Integer>();
		synchronized (state) {
			for (Res r : state.resources.values())
				if (r.parent() != null)
					out.put(r.id, state.get(r.parent()).id);
		}
		return out;
	}

	/** The counters of the latest task made. */
	public synchronized WDiscoveryTaskStats discovery_get_task_stats(WSessionInfo in0) throws SQLException {
		WDiscoveryTaskStats stats = new WDiscoveryTaskStats();
		try (Statement st = state.db.createStatement(); ResultSet rs = st.executeQuery("SELECT TASK_ID, START_TIME, END_TIME, (SELECT COUNT(*) FROM "
				+ Sql.table("SYS_TASKS") + " c WHERE c.PARENT_TASK_ID = p.TASK_ID), (SELECT COUNT(*) FROM " + Sql.table("SYS_TASKS")
				+ " c WHERE c.PARENT_TASK_ID = p.TASK_ID AND c.STATUS = 'FINISHED') FROM " + Sql.table("SYS_TASKS")
				+ " p WHERE PARENT_TASK_ID = 0 ORDER BY TASK_ID DESC LIMIT 1")) {
			if (rs.next()) {
				stats.setTaskId(rs.getInt(1));
				stats.setStartTime(rs.getTimestamp(2).getTime());
				stats.setEndTime(rs.getTimestamp(3) == null ? 0 : rs.getTimestamp(3).getTime());
				stats.setResourcesTotal(rs.getInt(4));
				stats.setResourcesDone(rs.getInt(5));
			}
		}
		return stats;
	}

	public synchronized Collection discovery_dataobject_get_all(WSessionInfo in0) {
		return new ArrayList<WDiscoveryDataObject>(dataObjects.values());
	}

	public synchronized WDiscoveryDataObject discovery_dataobject_get(WSessionInfo session, int id) throws WebapiException {
		WDiscoveryDataObject o = dataObjects.get(id);
		if (o == null)
			throw new WebapiException("Data object not found\t" + id);
		return o;
	}

	public synchronized WDiscoveryDataObject discovery_dataobject_create(WSessionInfo session, WDiscoveryDataObject o) throws WebapiException {
		for (WDiscoveryDataObject each : dataObjects.values())
			if (each.name != null && each.name.equals(o.name) && each.patternName != null && each.patternName.equals(o.patternName))
				throw new WebapiException("A data object of that name and pattern exists already\t" + o.name + " " + o.patternName);
		o.id = nextDataObject++;
		dataObjects.put(o.id, o);
		return o;
	}

	public synchronized WDiscoveryDataObject discovery_dataobject_update(WSessionInfo sessionInfo, WDiscoveryDataObject o) throws WebapiException {
		discovery_dataobject_get(sessionInfo, o.id);
		dataObjects.put(o.id, o);
		return o;
	}

	public synchronized void discovery_dataobject_delete(WSessionInfo sessionInfo, int[] ids) {
		for (int id : ids == null ? new int[0] : ids)
			dataObjects.remove(id);
	}

}
