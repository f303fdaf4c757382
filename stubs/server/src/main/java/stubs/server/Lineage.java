/*
 * Part of the stand-in for the product's server (see Server): relationships and data lineage. Which resource
 * uses which is read off each view's and script's saved SQL (the resource paths it names); which output column of
 * a view comes from which column of what it reads is read by the program's own SQL parser (ParserImpl). The
 * relationships between tables that users define (relationship_*) are rows of all_relationships and
 * all_relationship_columns beside those discovery finds (see Sql, WebDiscovery); the lineage procedures GetColumnReferences and
 * GetColumnDependencies are H2 functions named by their paths. Web API (model_fetchModelContents, relationship_*)
 * and admin API (getDependent/Used/Ancestor/ChildResources) operations.
 */
package stubs.server;

import com.telrator.cdms.services.parser.Column;
import com.telrator.cdms.services.parser.Command;
import com.telrator.cdms.services.parser.JoinedTable;
import com.telrator.cdms.services.parser.ParserImpl;
import com.telrator.cdms.services.parser.Select;
import com.telrator.cdms.services.parser.Selectable;
import com.telrator.cdms.services.parser.Table;
import com.telrator.cdms.services.parser.TableRef;
import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WModelContents;
import com.telrator.cdms.webapi.WRelationship;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WTable;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.common.repository.RelationshipCriteria;
import com.telrator.common.repository.RelationshipType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;

import cs.jdbc.driver.ResourcePaths;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.SimpleResultSet;

public class Lineage {
	private static final Pattern QUOTED_PATH = Pattern.compile("\"(/(?:[^\"]|\"\")*)\"");
	static final String DIRECT = "in SELECT clause as output";
	private final State state;

	public Lineage(State state) {
		this.state = state;
	}

	static void install(State state) throws SQLException {
		try (Statement st = state.db.createStatement()) {
			st.execute("CREATE ALIAS IF NOT EXISTS " + ResourcePaths.identifier(Sql.SYSTEM + "lineage/GetColumnReferences")
					+ " FOR 'stubs.server.Lineage.columnReferences'");
			st.execute("CREATE ALIAS IF NOT EXISTS " + ResourcePaths.identifier(Sql.SYSTEM + "lineage/GetColumnDependencies")
					+ " FOR 'stubs.server.Lineage.columnDependencies'");
		}
	}

	// ---------------------------------------------------------------- which resource uses which

	/** The existing resources a resource's SQL names, in the order it names them. */
	static List<Res> used(State state, Res r) {
		List<Res> out = new ArrayList<Res>();
		if (r.text == null || !(Sql.isView(r) || Sql.isScript(r)))
			return out;
		Matcher m = QUOTED_PATH.matcher(ResourcePaths.toSql(r.text));
		while (m.find()) {
			Res used = state.get(m.group(1).replace("\"\"", "\""));
			if (used != null && !out.contains(used))
				out.add(used);
		}
		return out;
	}

	/** The resources whose SQL names this one. */
	static List<Res> dependents(State state, Res r) {
		List<Res> out = new ArrayList<Res>();
		synchronized (state) {
			for (Res each : state.resources.values())
				if (used(state, each).contains(r))
					out.add(each);
		}
		return out;
	}

	/**
	 * The output columns of a view and where each comes from, read by the program's SQL parser: per output
	 * column its name, the path of the resource it reads and that resource's column (null for an expression).
	 */
	static List<String[]> outputColumns(State state, Res view) {
		List<String[]> out = new ArrayList<String[]>();
		Command c;
		try {
			c = ParserImpl.parseSql(view.text);
		} catch (Exception unparsed) {
			return out;
		}
		if (!(c instanceof Select))
			return out;
		Select s = (Select) c;
		Map<String, String> tables = new LinkedHashMap<String, String>();
		for (int i = 0; i < s.tableSize(); i++)
			collect(s.getTableRef(i), tables);
		for (Selectable sel : s.getSelectables()) {
			if (sel instanceof Column) {
				Column col = (Column) sel;
				List<String> from = new ArrayList<String>();
				if (col.hasTable() && tables.containsKey(col.getTable().toLowerCase()))
					from.add(tables.get(col.getTable().toLowerCase()));
				else if (!col.hasTable())
					from.addAll(new LinkedHashSet<String>(tables.values()));
				for (String path : from) {
					Res used = state.get(path);
					if (col.getName().equals("*")) {
						for (String name : columnNames(state, used))
							out.add(new String[] {name, path, name});
					} else
						out.add(new String[] {sel.getAlias() != null && !sel.getAlias().isEmpty() ? sel.getAlias() : col.getName(), path,
								col.getName()});
					if (!col.getName().equals("*") || from.size() == 1)
						break;
				}
			} else if (sel.getAlias() != null && !sel.getAlias().isEmpty())
				out.add(new String[] {sel.getAlias(), null, null});
		}
		return out;
	}

	private static void collect(TableRef ref, Map<String, String> tables) {
		if (ref instanceof JoinedTable) {
			for (TableRef part : new TableRef[] {((JoinedTable) ref).getLeft(), ((JoinedTable) ref).getRight()})
				collect(part, tables);
		} else if (ref instanceof Table && ((Table) ref).hasSlashedName()) {
			String path = "/" + String.join("/", ((Table) ref).getSlashedName());
			tables.put(ref.hasAlias() ? ref.getAlias().toLowerCase() : ((Table) ref).getSlashedName()[((Table) ref)
					.getSlashedName().length - 1].toLowerCase(), path);
		}
	}

	/** The column names of a table (as introspected) or a view (as H2 reads it). */
	static List<String> columnNames(State state, Res r) {
		List<String> out = new ArrayList<String>();
		if (r == null)
			return out;
		@SuppressWarnings("unchecked")
		List<com.telrator.cdms.webapi.WColumn> cols = (List<com.telrator.cdms.webapi.WColumn>) r.extra.get("columns");
		if (cols != null) {
			for (com.telrator.cdms.webapi.WColumn c : cols)
				out.add(c.getName());
			return out;
		}
		try {
			out.addAll(Sql.run(state, "SELECT * FROM " + r.path + " WHERE 1 = 0").columns);
		} catch (SQLException e) {
		}
		return out;
	}

	static String lineageType(Res r) {
		return Sql.isView(r) ? "Composite SQL View" : "Table".equals(r.typeName) ? "Database Table" : r.typeName;
	}

	// ---------------------------------------------------------------- the lineage procedures (JDBC)

	private static Set<String> wanted(String columns) {
		Set<String> out = new HashSet<String>();
		if (columns != null)
			for (String c : columns.split(","))
				out.add(c.trim().toLowerCase());
		return out;
	}

	/** An impacted resource's lineage is refused, naming it as the program reads it ("Cause: ... PATH is impacted: ..."). */
	private static void impacted(Res r) throws SQLException {
		String why = WebResources.impact(r);
		if (why != null)
			throw new SQLException("Cause: the resource " + r.path + " is impacted: " + why);
	}

	/** GetColumnReferences(view path, columns or null): what each output column of the view reads. */
	public static ResultSet columnReferences(Connection c, String path, String columns) throws SQLException {
		SimpleResultSet rs = new SimpleResultSet();
		for (String name : new String[] {"COLUMN_NAME", "REFERENT_PATH", "REFERENT_TYPE", "CONTEXT", "REFERENT_COLUMN", "ALIAS",
				"JOIN_CONTEXT", "FIELD", "POSITION"})
			rs.addColumn(name, Types.VARCHAR, 4000, 0);
		if (Sql.columnsOnly(c))
			return rs;
		State state = Sql.state(c);
		Res view = state.get(path);
		if (view == null)
			throw new SQLException("Resource not found: " + path);
		impacted(view);
		Set<String> wanted = wanted(columns);
		int position = 0;
		for (String[] out : outputColumns(state, view)) {
			position++;
			if (out[1] != null && (wanted.isEmpty() || wanted.contains(out[0].toLowerCase())))
				rs.addRow(out[0], out[1], lineageType(state.get(out[1])), DIRECT, out[2], "", "", "", String.valueOf(position));
		}
		return rs;
	}

	/** GetColumnDependencies(resource path, columns or null, ...): the views whose output columns read the columns. */
	public static ResultSet columnDependencies(Connection c, String path, String columns, String ignoreCaches, String other)
			throws SQLException {
		SimpleResultSet rs = new SimpleResultSet();
		for (String name : new String[] {"COLUMN_NAME", "CATALOG", "SCHEMA", "DEPENDENCY_PATH", "DEPENDENCY_TYPE", "IDENTIFIER", "KIND",
				"CONTEXT", "ALIAS", "FIELD", "POSITION"})
			rs.addColumn(name, Types.VARCHAR, 4000, 0);
		if (Sql.columnsOnly(c))
			return rs;
		State state = Sql.state(c);
		Res r = state.get(path);
		if (r == null)
			throw new SQLException("Resource not found: " + path);
		impacted(r);
		Set<String> wanted = wanted(columns);
		for (Res dependent : dependents(state, r)) {
			int position = 0;
			for (String[] out : outputColumns(state, dependent)) {
				position++;
				if (path.equals(out[1]) && (wanted.isEmpty() || wanted.contains(out[2].toLowerCase())))
					rs.addRow(out[2], null, null, dependent.path, lineageType(dependent), out[0], "column", DIRECT, "", "",
							String.valueOf(position));
			}
		}
		return rs;
	}

	// ---------------------------------------------------------------- relationships

	static RecordDataType columnsOf(byte[] ser) {
		return ser == null ? null : (RecordDataType) DataUtil.decodeDataType(ser);
	}

	/** The table or view of that path; null when there is none. */
	private Res table(String path) {
		Res r = path == null ? null : state.get(path);
		return r != null && "Table".equals(r.typeName) ? r : null;
	}

	/** The data source a table is under; null for a view. */
	private Res dataSource(Res table) {
		Res ds = table;
		while (ds != null && !"DataSource".equals(ds.typeName))
			ds = ds.parent() == null ? null : state.get(ds.parent());
		return ds;
	}

	/** The position of a column among a table's columns (case ignored); -1 when it has none of that name. */
	private int columnIndex(Res table, String column) {
		List<String> names = columnNames(state, table);
		for (int k = 0; k < names.size(); k++)
			if (names.get(k).equalsIgnoreCase(column))
				return k;
		return -1;
	}

	/**
	 * A relationship a user defines: kept as rows of all_relationships and all_relationship_columns (where discovery
	 * keeps the ones it finds, see WebDiscovery), one column row per pair of columns it joins.
	 */
	public synchronized WRelationship relationship_create(WSessionInfo s, WRelationship w) throws WebapiException, SQLException {
		RecordDataType from = columnsOf(w.fromColumnsBytes), to = columnsOf(w.toColumnsBytes);
		Res fromTable = from == null ? null : table(from.getNamespace()), toTable = to == null ? null : table(to.getNamespace());
		if (fromTable == null || toTable == null)
			throw new WebapiException("A table of the relationship does not exist\t" + (from == null ? null : from.getNamespace()) + ", "
					+ (to == null ? null : to.getNamespace()));
		try (Statement st = state.db.createStatement();
		     ResultSet rs = st.executeQuery("SELECT COALESCE(MAX(RELATIONSHIP_ID), 0) + 1 FROM " + Sql.table("all_relationships"))) {
			rs.next();
			w.setId(rs.getInt(1));
		}
		if (w.getName() == null)
			w.setName(fromTable.name() + "_" + toTable.name());
		w.setTypeName("Relationship");
		w.isEditable = true;
		try (PreparedStatement st = state.db.prepareStatement("INSERT INTO " + Sql.table("all_relationships") + " VALUES (?, ?, ?, ?, NULL)")) {
			st.setInt(1, w.getId());
			st.setString(2, w.relationshipType);
			st.setInt(3, fromTable.id);
			st.setInt(4, toTable.id);
			st.executeUpdate();
		}
		try (PreparedStatement st = state.db.prepareStatement("INSERT INTO " + Sql.table("all_relationship_columns")
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
			for (int i = 0; i < Math.min(from.getNumElements(), to.getNumElements()); i++) {
				int f = columnIndex(fromTable, from.getElementName(i)), t = columnIndex(toTable, to.getElementName(i));
				st.setInt(1, w.getId());
				st.setObject(2, f < 0 ? null : Introspect.columnId(fromTable, f));
				st.setObject(3, t < 0 ? null : Introspect.columnId(toTable, t));
				st.setString(4, dataSource(fromTable) == null ? null : dataSource(fromTable).name());
				st.setString(5, fromTable.name());
				st.setString(6, from.getElementName(i));
				st.setString(7, dataSource(toTable) == null ? null : dataSource(toTable).name());
				st.setString(8, toTable.name());
				st.setString(9, to.getElementName(i));
				st.executeUpdate();
			}
		}
		kept().put(w.getId(), w);
		return w;
	}

	/** The relationships made through the web API, as they were sent, by id. */
	@SuppressWarnings("unchecked")
	private Map<Integer, WRelationship> kept() {
		return (Map<Integer, WRelationship>) state.kept.computeIfAbsent("relationships", k -> new ConcurrentHashMap<Integer, WRelationship>());
	}

	public synchronized int relationship_update(WSessionInfo s, WRelationship w) throws WebapiException, SQLException {
		try (PreparedStatement st = state.db.prepareStatement("UPDATE " + Sql.table("all_relationships")
				+ " SET RELATIONSHIP_TYPE = ? WHERE RELATIONSHIP_ID = ?")) {
			st.setString(1, w.relationshipType);
			st.setInt(2, w.getId());
			if (st.executeUpdate() == 0)
				throw new WebapiException("Relationship not found\tid " + w.getId());
		}
		kept().put(w.getId(), w);
		return 1;
	}

	/**
	 * Deletes the relationship of that id (the program deletes one as a resource, by its id: it has no path); false
	 * when there is none.
	 */
	static synchronized boolean delete(State state, int id) throws WebapiException {
		try (PreparedStatement cols = state.db.prepareStatement("DELETE FROM " + Sql.table("all_relationship_columns") + " WHERE RELATIONSHIP_ID = ?");
		     PreparedStatement rel = state.db.prepareStatement("DELETE FROM " + Sql.table("all_relationships") + " WHERE RELATIONSHIP_ID = ?")) {
			cols.setInt(1, id);
			cols.executeUpdate();
			rel.setInt(1, id);
			if (rel.executeUpdate() == 0)
				return false;
		} catch (SQLException e) {
			throw new WebapiException(e.getMessage() + "\trelationship " + id);
		}
		new Lineage(state).kept().remove(id);
		return true;
	}

	public WRelationship relationship_get(WSessionInfo s, int id) throws SQLException {
		for (WRelationship w : all())
			if (w.getId() == id)
				return w;
		return null;
	}

	/** Every relationship the tables hold: as sent for those made here, read off the rows for those discovered. */
	private synchronized List<WRelationship> all() throws SQLException {
		List<WRelationship> out = new ArrayList<WRelationship>();
		try (Statement st = state.db.createStatement();
		     ResultSet rs = st.executeQuery("SELECT RELATIONSHIP_ID, RELATIONSHIP_TYPE, FROM_TABLE_ID, TO_TABLE_ID FROM " + Sql.table("all_relationships"))) {
			while (rs.next()) {
				WRelationship w = kept().get(rs.getInt(1));
				if (w == null) {
					Res from = state.byId(rs.getInt(3)), to = state.byId(rs.getInt(4));
					if (from == null || to == null)
						continue;
					w = new WRelationship();
					w.setId(rs.getInt(1));
					w.setName(from.name() + "_" + to.name());
					w.setTypeName("Relationship");
					w.privs = -1;
					w.relationshipType = rs.getString(2);
					RecordDataType f = columnSet(from), t = columnSet(to);
					try (PreparedStatement cols = state.db.prepareStatement("SELECT FROM_COLUMN_NAME, TO_COLUMN_NAME FROM "
							+ Sql.table("all_relationship_columns") + " WHERE RELATIONSHIP_ID = ?")) {
						cols.setInt(1, w.getId());
						try (ResultSet c = cols.executeQuery()) {
							while (c.next()) {
								f.addElement(c.getString(1), DataTypeFactory.DATA_TYPE_STRING, (byte) 0);
								t.addElement(c.getString(2), DataTypeFactory.DATA_TYPE_STRING, (byte) 0);
							}
						}
					}
					w.SetFromColumns(f);
					w.SetToColumns(t);
				}
				out.add(w);
			}
		}
		return out;
	}

	private static RecordDataType columnSet(Res table) {
		RecordDataType set = DataTypeFactory.createTableDataType(table.name());
		set.setNamespace(table.path);
		set.setSubType(table.id);
		return set;
	}

	private static boolean matches(WRelationship w, RelationshipCriteria c) {
		if (c == null)
			return true;
		for (RelationshipType t : c.getRelationshipTypes())
			if (t.name().equalsIgnoreCase(w.relationshipType))
				return w.score >= c.getMinScore() && w.score <= c.getMaxScore();
		return c.getRelationshipTypes().isEmpty() && w.score >= c.getMinScore() && w.score <= c.getMaxScore();
	}

	/** The relationships with a table of those paths at either end. */
	private List<WRelationship> forPaths(Collection<String> paths, RelationshipCriteria c) throws SQLException {
		List<WRelationship> out = new ArrayList<WRelationship>();
		for (WRelationship w : all())
			if (matches(w, c) && (paths.contains(columnsOf(w.fromColumnsBytes).getNamespace())
					|| paths.contains(columnsOf(w.toColumnsBytes).getNamespace())))
				out.add(w);
		return out;
	}

	private static List<String> paths(Collection<?> refs) {
		List<String> out = new ArrayList<String>();
		if (refs != null)
			for (Object ref : refs)
				out.add(ref instanceof WMetadataRef ? ((WMetadataRef) ref).getPath() : String.valueOf(ref));
		return out;
	}

	public Collection relationship_get_for_resources(WSessionInfo s, Collection refs, RelationshipCriteria c) throws SQLException {
		return forPaths(paths(refs), c);
	}

	public Collection relationship_get_for_resource(WSessionInfo s, int id, RelationshipCriteria c) throws SQLException {
		Res r = state.byId(id);
		return r == null ? new ArrayList<WRelationship>() : forPaths(Arrays.asList(r.path), c);
	}

	/**
	 * The tables a model shows: those named (a folder names the tables under it), the relationships they take part
	 * in, and the tables at the other ends of those relationships.
	 */
	public WModelContents model_fetchModelContents(WSessionInfo s, Collection refs, RelationshipCriteria c) throws SQLException {
		List<String> tables = new ArrayList<String>();
		Set<WMetadataRef> descendents = new HashSet<WMetadataRef>();
		for (String path : paths(refs))
			for (Res r : state.subtree(path))
				if ("Table".equals(r.typeName) && !tables.contains(r.path)) {
					tables.add(r.path);
					if (!r.path.equals(path))
						descendents.add(new WMetadataRef(r.type, r.path, r.subTypeName));
				}
		List<WRelationship> rels = forPaths(tables, c);
		Set<WMetadataRef> related = new HashSet<WMetadataRef>();
		for (WRelationship w : rels)
			for (String end : new String[] {columnsOf(w.fromColumnsBytes).getNamespace(), columnsOf(w.toColumnsBytes).getNamespace()}) {
				Res r = state.get(end);
				if (r != null && !tables.contains(end))
					related.add(new WMetadataRef(r.type, r.path, r.subTypeName));
			}
		WModelContents contents = new WModelContents();
		List<WTable> resources = new ArrayList<WTable>();
		for (String path : tables)
			resources.add((WTable) WebResources.toW(state.get(path)));
		contents.resources = resources.toArray(new WTable[0]);
		contents.descendentResourceRefs = descendents;
		contents.relatedResourceRefs = related;
		contents.relationships = rels.toArray(new WRelationship[0]);
		return contents;
	}

	// ---------------------------------------------------------------- admin API

	private Res adminResource(AdminApi.Call call) throws AdminApi.Fault {
		Res r = state.get(call.text("path"));
		if (r == null)
			throw new AdminApi.Fault("NotFound", 9000100, "Resource not found: " + call.text("path"));
		return r;
	}

	private static void resources(AdminApi.Call call, List<Res> list) throws Exception {
		List<Object> out = new ArrayList<Object>();
		for (Res r : list)
			out.add(AdminResource.ca(call.state, r));
		call.list("resources", "resource", out);
	}

	public void getDependentResources(AdminApi.Call call) throws Exception {
		resources(call, dependents(state, adminResource(call)));
	}

	public void getUsedResources(AdminApi.Call call) throws Exception {
		resources(call, used(state, adminResource(call)));
	}

	public void getAncestorResources(AdminApi.Call call) throws Exception {
		List<Res> out = new ArrayList<Res>();
		for (Res r = adminResource(call); r.parent() != null && state.get(r.parent()) != null;)
			out.add(r = state.get(r.parent()));
		resources(call, out);
	}

	public void getChildResources(AdminApi.Call call) throws Exception {
		resources(call, state.children(adminResource(call).path));
	}
}
