/*
 * Part of the stand-in for the product's server (see Server): the web API's execute operations. A query, a view,
 * a SQL script procedure or an anonymous script runs in H2 (resource paths turned into H2 identifiers by Sql);
 * the rows it read wait in a dataset that the client fetches in chunks, and each execution keeps its query plan,
 * made from H2's own EXPLAIN, for the plan views.
 */
package stubs.server;

import com.telrator.cdms.services.parser.sqlscript.ScriptImpl;
import com.telrator.cdms.services.parser.sqlscript.ScriptParameter;
import com.telrator.cdms.services.parser.sqlscript.SqlScriptProcedure;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WProcResult;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.graphnode.GraphNode;
import com.telrator.common.graphnode.GraphRelationType;
import com.telrator.common.queryplan.QueryPlanConsts;
import com.telrator.common.script.ScriptException;
import com.telrator.data.DataType;
import com.telrator.data.coder.BinaryDataTypeCoder;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.xml.xsd.XsdCoder;

import java.beans.XMLEncoder;
import java.io.ByteArrayOutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebExecute {
	private static final Pattern SCANNED = Pattern.compile("\"PUBLIC\"\\.\"((?:[^\"]|\"\")*)\"");
	private static final int FLAGS = Pattern.CASE_INSENSITIVE | Pattern.DOTALL;
	private static final Pattern SET = Pattern.compile("SET\\s+(\\w+)\\s*=\\s*(.*)", FLAGS);
	private static final Pattern OPEN = Pattern.compile("OPEN\\s+(\\w+)\\s+FOR\\s+(.*)", FLAGS);
	private static final Pattern PRINT = Pattern.compile("CALL\\s+PRINT\\s*\\((.*)\\)", FLAGS);
	private static final Pattern DECLARE = Pattern.compile("DECLARE\\s+(\\w+)\\s+(.*?)(?:\\s+DEFAULT\\s+(.*))?", FLAGS);
	private static final Pattern BODY = Pattern.compile("\\bBEGIN\\b(.*)\\bEND\\b", FLAGS);

	private final State state;
	private final AtomicInteger ids = new AtomicInteger(1);
	/** The rows of each open dataset and how far the client has read them. */
	private final Map<Integer, Dataset> datasets = new ConcurrentHashMap<Integer, Dataset>();
	/** The outcome of each procedure or script run until the client closes it. */
	private final Map<Integer, Outcome> outcomes = new ConcurrentHashMap<Integer, Outcome>();
	/** The query plan of each execution, by its dataset or result id. */
	private final Map<Long, GraphNode> plans = new ConcurrentHashMap<Long, GraphNode>();

	static class Dataset {
		final Sql.Rows rows;
		int next;

		Dataset(Sql.Rows rows) {
			this.rows = rows;
		}
	}

	/** What a procedure run left: its output values (type and value per output, no value for a cursor),
	 *  output cursors by output position, printed lines and the rows its statements changed. */
	static class Outcome {
		final List<String> names = new ArrayList<String>();
		final List<String> values = new ArrayList<String>();
		final List<Sql.Rows> cursors = new ArrayList<Sql.Rows>();
		final Sql.Rows printed = new Sql.Rows();
		int affected;
	}

	public WebExecute(State state) {
		this.state = state;
	}

	// ---------------------------------------------------------------- queries and datasets

	public WDataset session_executeQueryEx2(WSessionInfo s, String query, String[] pars, short mode, String path, String name,
			String[] groups) throws WebapiException {
		Sql.Rows rows = run(query, pars);
		WDataset d = dataset(mode == WDataset.STATS ? new Sql.Rows() : rows);
		d.setAffectedRowsCount(rows.updated < 0 ? rows.rows.size() : rows.updated);
		d.setIsSelect(rows.updated < 0);
		plans.put((long) d.getId(), plan(path == null ? "Query" : path, query, rows));
		return d;
	}

	private Sql.Rows run(String sql, String... params) throws WebapiException {
		try {
			return Sql.run(state, sql, params);
		} catch (SQLException e) {
			throw Sql.fault(e, sql);
		}
	}

	private WDataset dataset(Sql.Rows rows) {
		WDataset d = new WDataset();
		d.setId(ids.getAndIncrement());
		d.setColumnNames(rows.columns.toArray(new String[0]));
		d.setIsSelect(true);
		datasets.put(d.getId(), new Dataset(rows));
		return d;
	}

	/** The next rows of a dataset; the last chunk ends with a row of nulls (the rows must be of one length). */
	public String[][] dataset_fetch(WSessionInfo s, int id, int count) throws WebapiException {
		Dataset d = datasets.get(id);
		if (d == null)
			throw new WebapiException("The result set is closed or does not exist\tdataset " + id);
		synchronized (d) {
			int end = Math.min(d.rows.rows.size(), d.next + Math.max(count, 1));
			List<String[]> out = new ArrayList<String[]>(d.rows.rows.subList(d.next, end));
			d.next = end;
			if (end == d.rows.rows.size())
				out.add(new String[Math.max(1, d.rows.columns.size())]);
			return out.toArray(new String[0][]);
		}
	}

	public void dataset_close(WSessionInfo s, int id, boolean cancel) {
		datasets.remove(id);
	}

	public byte[] dataset_getQueryPlan(WSessionInfo s, int id, String rsrcName) throws WebapiException {
		return encode(plans.get((long) id));
	}

	// ---------------------------------------------------------------- procedures and scripts

	public WProcResult session_executeProcedure(WSessionInfo s, String path, String[] params, boolean coerce, boolean profile,
			boolean discard) throws WebapiException {
		Res r = state.get(path);
		if (!Sql.isScript(r) || r.text == null)
			throw new WebapiException("Procedure not found or not a SQL script\t" + path);
		return result(r.path, r.text, params);
	}

	public WProcResult session_executeAnonymousSqlScript(WSessionInfo s, String script, String[] params, String name,
			boolean coerce, boolean profile, boolean discard) throws WebapiException {
		return result(name, script, params);
	}

	private WProcResult result(String name, String script, String[] params) throws WebapiException {
		Outcome o = runScript(name, script, params);
		WProcResult pr = new WProcResult();
		pr.setId(ids.getAndIncrement());
		pr.setName(name);
		outcomes.put(pr.getId(), o);
		Sql.Rows all = new Sql.Rows();
		for (Sql.Rows c : o.cursors)
			if (c != null)
				all.rows.addAll(c.rows);
		plans.put((long) pr.getId(), plan(name, script, all));
		return pr;
	}

	/**
	 * Runs a SQL script procedure: its parameters are read by the program's own script parser; its body's
	 * statements run in order in H2, with the parameters and declared variables as bound values. SET of a cursor
	 * or OPEN ... FOR keep the rows of a query, SET of a value the value of an expression, CALL PRINT a line;
	 * any other statement runs as it stands.
	 */
	Outcome runScript(String name, String script, String[] params) throws WebapiException {
		SqlScriptProcedure proc;
		try {
			proc = ScriptImpl.parse(script, name);
		} catch (ScriptException e) {
			throw new WebapiException("The script does not parse: " + e.getMessage() + "\t" + script);
		}
		ScriptParameter[] ps = proc.getParameters() == null ? new ScriptParameter[0] : proc.getParameters();
		Map<String, String> vars = new LinkedHashMap<String, String>();
		Map<String, Sql.Rows> cursors = new LinkedHashMap<String, Sql.Rows>();
		int in = 0;
		for (ScriptParameter p : ps)
			vars.put(p.getName().toUpperCase(), p.getDirection() != 4 && params != null && in < params.length ? params[in++] : null);
		Outcome o = new Outcome();
		o.printed.columns.add("PRINT");
		Matcher body = BODY.matcher(script);
		for (String stmt : statements(body.find() ? body.group(1) : "")) {
			Matcher m;
			if ((m = SET.matcher(stmt)).matches() && isCursor(ps, m.group(1)))
				cursors.put(m.group(1).toUpperCase(), query(m.group(2), vars));
			else if ((m = OPEN.matcher(stmt)).matches())
				cursors.put(m.group(1).toUpperCase(), query(m.group(2), vars));
			else if ((m = SET.matcher(stmt)).matches())
				vars.put(m.group(1).toUpperCase(), value(m.group(2), vars));
			else if ((m = PRINT.matcher(stmt)).matches())
				o.printed.rows.add(new String[] {value(m.group(1), vars)});
			else if ((m = DECLARE.matcher(stmt)).matches())
				vars.put(m.group(1).toUpperCase(), m.group(3) == null || m.group(2).toUpperCase().startsWith("CURSOR") ? null
						: value(m.group(3), vars));
			else
				o.affected += Math.max(0, query(stmt, vars).updated);
		}
		for (ScriptParameter p : ps) {
			if (p.getDirection() == 1)
				continue;
			String key = p.getName().toUpperCase();
			o.names.add(p.getName());
			o.values.add(p.isCursor() ? "CURSOR" : type(p.getDt() == null ? JdbcDataTypes.VARCHAR : p.getDt()));
			o.values.add(p.isCursor() ? null : vars.get(key) == null ? Sql.NULL : vars.get(key));
			o.cursors.add(p.isCursor() ? cursors.get(key) : null);
		}
		return o;
	}

	/** An output value's type as the program reads it: the type's binary form, base64 encoded. */
	private static String type(DataType type) throws WebapiException {
		try {
			return XsdCoder.encodeBase64(BinaryDataTypeCoder.encode(type));
		} catch (Exception e) {
			throw new WebapiException("Cannot encode the type " + type + "\t" + e);
		}
	}

	private static boolean isCursor(ScriptParameter[] ps, String name) {
		for (ScriptParameter p : ps)
			if (p.getName().equalsIgnoreCase(name))
				return p.isCursor();
		return false;
	}

	/** The statements of a script body, split at semicolons outside quotes. */
	static List<String> statements(String body) {
		List<String> out = new ArrayList<String>();
		StringBuilder cur = new StringBuilder();
		char quote = 0;
		for (char c : body.toCharArray()) {
			if (quote == 0 && c == ';') {
				if (!cur.toString().trim().isEmpty())
					out.add(cur.toString().trim());
				cur.setLength(0);
				continue;
			}
			if (c == '\'' || c == '"')
				quote = quote == 0 ? c : quote == c ? 0 : quote;
			cur.append(c);
		}
		if (!cur.toString().trim().isEmpty())
			out.add(cur.toString().trim());
		return out;
	}

	/** Runs a statement of a script with its variables as bound values. */
	private Sql.Rows query(String stmt, Map<String, String> vars) throws WebapiException {
		List<String> values = new ArrayList<String>();
		return run(bind(stmt, vars, values), values.toArray(new String[0]));
	}

	private String value(String expr, Map<String, String> vars) throws WebapiException {
		Sql.Rows r = query("SELECT " + expr, vars);
		return r.rows.isEmpty() ? null : r.rows.get(0)[0];
	}

	/** The statement with each word that names a variable (outside quotes and paths) turned into a ? mark. */
	static String bind(String stmt, Map<String, String> vars, List<String> values) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < stmt.length();) {
			char c = stmt.charAt(i);
			int end = i + 1;
			if (c == '\'' || c == '"') {
				end = stmt.indexOf(c, i + 1);
				end = end < 0 ? stmt.length() : end + 1;
			} else if (Character.isLetter(c) || c == '_') {
				while (end < stmt.length() && (Character.isLetterOrDigit(stmt.charAt(end)) || stmt.charAt(end) == '_'))
					end++;
				String word = stmt.substring(i, end).toUpperCase();
				char before = i > 0 ? stmt.charAt(i - 1) : ' ';
				if (vars.containsKey(word) && before != '/' && before != '.' && (end == stmt.length() || stmt.charAt(end) != '/')) {
					values.add(vars.get(word));
					out.append('?');
					i = end;
					continue;
				}
			}
			out.append(stmt, i, end);
			i = end;
		}
		return out.toString();
	}

	public boolean procresult_isFinished(WSessionInfo s, int id) throws WebapiException {
		outcome(id);
		return true;
	}

	private Outcome outcome(int id) throws WebapiException {
		Outcome o = outcomes.get(id);
		if (o == null)
			throw new WebapiException("The procedure result is closed or does not exist\tresult " + id);
		return o;
	}

	public String[] procresult_getOutputNames(WSessionInfo s, int id) throws WebapiException {
		return outcome(id).names.toArray(new String[0]);
	}

	public String[] procresult_getOutputValues(WSessionInfo s, int id) throws WebapiException {
		return outcome(id).values.toArray(new String[0]);
	}

	public WDataset[] procresult_getOutputCursors(WSessionInfo s, int id) throws WebapiException {
		List<WDataset> out = new ArrayList<WDataset>();
		for (Sql.Rows c : outcome(id).cursors)
			out.add(c == null ? null : dataset(c));
		return out.toArray(new WDataset[0]);
	}

	public int procresult_getNumRowsAffected(WSessionInfo s, int id) throws WebapiException {
		return outcome(id).affected;
	}

	public WDataset procresult_getPrintStream(WSessionInfo s, int id) throws WebapiException {
		return dataset(outcome(id).printed);
	}

	/** Nothing to flush: a script's printed lines are kept whole when it runs (see procresult_getPrintStream). */
	public void procresult_flushPrintStream(WSessionInfo s, int id) {
	}

	public void procresult_close(WSessionInfo s, int id, boolean cancel) {
		outcomes.remove(id);
	}

	public byte[] procresult_getQueryPlan(WSessionInfo s, int id, String name) throws WebapiException {
		return encode(plans.get((long) id));
	}

	// ---------------------------------------------------------------- query plans

	public byte[] resource_getQueryPlanById(WSessionInfo s, int id) throws WebapiException {
		return encode(plans.get((long) id));
	}

	public byte[] resource_getQueryPlanById(WSessionInfo s, long id) throws WebapiException {
		return encode(plans.get(id));
	}

	public byte[] resource_getQueryPlanByIdWithUserInfo(WSessionInfo s, int id, String user, String[] groups) throws WebapiException {
		return encode(plans.get((long) id));
	}

	/** The plan of a resource's query (sql given) or of the resource itself (a view read whole). */
	public byte[] resource_getQueryPlan(WSessionInfo s, int id, String rsrcName, String sql, String[] args) throws WebapiException {
		Res r = state.byId(id);
		String query = sql != null ? sql : r == null ? null : Sql.isScript(r) ? r.text : "SELECT * FROM " + r.path;
		if (query == null)
			throw new WebapiException("Resource not found\tid " + id);
		return encode(plan(r == null ? rsrcName : r.path, query, null));
	}

	public byte[] resource_getQueryPlanWithUserInfo(WSessionInfo s, int id, String rsrcName, String sql, String[] args, String user,
			String[] groups) throws WebapiException {
		return resource_getQueryPlan(s, id, rsrcName, sql, args);
	}

	public byte[] resource_getQueryPlanForAnonymousSqlScript(WSessionInfo s, int id, String rsrcName, String script, String[] args)
			throws WebapiException {
		return encode(plan(rsrcName, script, null));
	}

	/**
	 * A plan of the SQL from H2's EXPLAIN: a root for the request, a node per statement with H2's plan text, under
	 * it a scan node per table or view H2 reads; the rows read when the SQL ran are kept as a property.
	 */
	GraphNode plan(String name, String sql, Sql.Rows ran) throws WebapiException {
		GraphNode root = node(QueryPlanConsts.TYPE_ROOT, name);
		root.getProperties().put("SQL", sql);
		if (ran != null)
			root.getProperties().put("Rows returned", String.valueOf(ran.updated < 0 ? ran.rows.size() : ran.updated));
		Matcher body = BODY.matcher(sql);
		List<String> stmts = body.find() ? statements(body.group(1)) : Arrays.asList(sql);
		Map<String, String> vars = variables(sql, stmts);
		for (String stmt : stmts) {
			Matcher m = SET.matcher(stmt).matches() ? SET.matcher(stmt) : OPEN.matcher(stmt);
			String query = m.matches() ? m.group(2) : stmt;
			if (!query.trim().toUpperCase().matches("(?s)(SELECT|WITH|INSERT|UPDATE|DELETE|MERGE)\\b.*"))
				continue;
			String explained;
			try {
				List<String> values = new ArrayList<String>();
				String bound = bind(query, vars, values);
				explained = Sql.run(state, "EXPLAIN " + bound, values.toArray(new String[0])).rows.get(0)[0];
			} catch (SQLException e) {
				throw Sql.fault(e, query);
			}
			String verb = query.trim().split("\\s+")[0].toUpperCase();
			GraphNode op = node(verb.equals("SELECT") || verb.equals("WITH") ? QueryPlanConsts.TYPE_SELECT : verb.equals("INSERT")
					? QueryPlanConsts.TYPE_INSERT : verb.equals("UPDATE") ? QueryPlanConsts.TYPE_UPDATE : verb.equals("DELETE")
					? QueryPlanConsts.TYPE_DELETE : QueryPlanConsts.TYPE_MERGE, verb);
			op.getProperties().put("Plan", explained);
			link(root, op);
			Matcher t = SCANNED.matcher(explained);
			for (String table : new LinkedHashSet<String>(scanned(t))) {
				GraphNode scan = node(QueryPlanConsts.TYPE_SCAN_PHYSICAL, table);
				scan.getProperties().put("Table", table);
				link(op, scan);
			}
		}
		return root;
	}

	private static List<String> scanned(Matcher t) {
		List<String> out = new ArrayList<String>();
		while (t.find())
			out.add(t.group(1).replace("\"\"", "\""));
		return out;
	}

	/** The names of a script's parameters and declared variables (bound as null when only explaining it). */
	private static Map<String, String> variables(String script, List<String> stmts) {
		Map<String, String> vars = new LinkedHashMap<String, String>();
		try {
			ScriptParameter[] ps = ScriptImpl.parse(script, null).getParameters();
			for (int i = 0; ps != null && i < ps.length; i++)
				vars.put(ps[i].getName().toUpperCase(), null);
		} catch (Exception notAScript) {
		}
		for (String stmt : stmts) {
			Matcher m = DECLARE.matcher(stmt);
			if (m.matches())
				vars.put(m.group(1).toUpperCase(), null);
		}
		return vars;
	}

	private static GraphNode node(short type, String name) {
		GraphNode n = new GraphNode();
		n.setType(type);
		n.setName(name);
		n.setDisplayName(name);
		return n;
	}

	private static void link(GraphNode parent, GraphNode child) {
		parent.addRelatedNode(GraphRelationType.RELATION_CHILD, child);
		child.getProperties().put("Parent", parent.getName());
	}

	static byte[] encode(Object beans) {
		if (beans == null)
			return null;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		synchronized (java.beans.Statement.class) {
			try (XMLEncoder e = new XMLEncoder(out)) {
				e.writeObject(beans);
			}
		}
		return out.toByteArray();
	}
}
