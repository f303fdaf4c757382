/*
 * Part of the stand-in for the product's server (see Server): the manager consoles (console_*), which show what
 * the stand-in holds. Each console is a resource of type Console under /system/Management Consoles; its data is
 * a record value whose record type (the metadata) tells the program how to show each part: a table of rows, the
 * table's actions, plain fields, and on the server console the server's state and start/stop, which the program
 * reads from the monitor daemon itself (one button starts or stops, as the server's state allows). The rows are read from the State at each call.
 */
package stubs.server;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.cdms.webapi.WCacheStatus;
import com.telrator.cdms.webapi.WConsole;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.RecordData;
import com.telrator.data.RecordDataType;
import com.telrator.data.Value;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WebConsole {
	static final String ROOT = "/system/Management Consoles";
	/** The console subtypes, in the bits above 8 of the display hint of a part's first element. */
	private static final int STATUS = 0x1081, ACTION = 0x1085, MONITOR_ACTION = 0x1086;
	private static final int KEPT_REQUESTS = 200;
	private static final DataType BOOLEAN = new PrimitiveDataType("BOOLEAN", 259);

	/** One console: its table's columns and the actions on its rows (by system name, with the name shown). */
	private static class Console {
		final int id;
		final String name, display;
		final String[] columns;
		final Map<String, String> actions = new LinkedHashMap<String, String>();

		Console(int id, String name, String display, String... columns) {
			this.id = id;
			this.name = name;
			this.display = display;
			this.columns = columns;
		}
	}

	private final State state;
	private final List<Console> consoles = new ArrayList<Console>();
	private final long started = System.currentTimeMillis();

	public WebConsole(State state) {
		this.state = state;
		consoles.add(new Console(0, "003system", "Server"));
		consoles.add(new Console(1, "request", "Requests", "User", "Operation", "Time"));
		consoles.add(new Console(2, "session", "Sessions", "User", "Domain", "Application", "Started", "Last use"));
		consoles.add(new Console(3, "datasource", "Data Sources", "Path", "Type", "Owner", "Modified"));
		consoles.add(new Console(4, "cache", "Caches", "Path", "Type", "Status", "Last refresh", "Cache settings"));
		consoles.add(new Console(5, "trigger", "Triggers", "Path", "Owner", "Modified"));
		consoles.get(1).actions.put("removeRequests", "Remove");
		consoles.get(2).actions.put("terminateSessions", "Terminate");
		state.folder("/system", "System");
		state.folder(ROOT, "Folder");
		for (Console c : consoles)
			state.add(ROOT + "/" + c.display, (short) 0, "Console", (short) 0, c.name);
		state.kept.put("requests", new ArrayList<Object[]>());
	}

	/** Keeps a request the web API served, for the requests console (the latest ones). */
	@SuppressWarnings("unchecked")
	static void request(State state, State.Session session, String op) {
		List<Object[]> requests = (List<Object[]>) state.kept.get("requests");
		if (requests == null)
			return;
		synchronized (requests) {
			requests.add(new Object[] {String.valueOf(System.nanoTime()), session == null ? "" : session.user.fullName(), op,
					new Timestamp(System.currentTimeMillis())});
			if (requests.size() > KEPT_REQUESTS)
				requests.remove(0);
		}
	}

	private Console console(int id) throws WebapiException {
		for (Console c : consoles)
			if (c.id == id)
				return c;
		throw new WebapiException("Console not found\t" + id);
	}

	public WConsole console_get(WSessionInfo sessionInfo, String path) throws WebapiException {
		Res r = state.get(path);
		if (r == null || !"Console".equals(r.typeName))
			throw new WebapiException("Console not found\t" + path);
		Console c = null;
		for (Console each : consoles)
			if (each.name.equals(r.subTypeName))
				c = each;
		WConsole w = new WConsole();
		WebResources.fill(w, r);
		w.setName(c.name);
		w.displayName = c.display;
		w.setConsoleId(c.id);
		return w;
	}

	public byte[] console_fetchMetaData(WSessionInfo session, int id, byte[] json) throws Exception {
		return DataUtil.encodeDataType(metadata(console(id)));
	}

	public WConsole.UpdateResultServer console_fetchUpdates(WSessionInfo sessionInfo, int id, long lastUpdate, boolean full, byte[] bytes)
			throws Exception {
		Console c = console(id);
		RecordDataType meta = metadata(c);
		RecordData data = new RecordData(meta);
		WConsole.UpdateResultServer result = new WConsole.UpdateResultServer();
		if (c.columns.length == 0) {
			Object[] fields = {state.serverName, state.port, state.settings.get("/server/config/info/versionFull"), new Timestamp(started),
					state.sessions.size(), state.resources.size()};
			for (int i = 0; i < fields.length; i++)
				data.add(meta.getElementName(i + 3), null, value(meta.getElementType(i + 3), fields[i]));
		} else {
			RecordDataType table = (RecordDataType) meta.getElementType(0);
			List<Object[]> rows = rows(c);
			Value[] values = new Value[rows.size()];
			result.allKeys = new String[rows.size()];
			for (int i = 0; i < values.length; i++) {
				Value[] cells = new Value[rows.get(i).length];
				for (int j = 0; j < cells.length; j++)
					cells[j] = value(table.getElementType(j), rows.get(i)[j]);
				values[i] = new Value(table);
				values[i].setValues(cells);
				result.allKeys[i] = String.valueOf(rows.get(i)[0]);
			}
			Value tableValue = table.createValue();
			tableValue.setValues(values);
			data.add(meta.getElementName(0), null, tableValue);
			data.add(meta.getElementName(1), null, value(meta.getElementType(1), rows.size()));
			for (int i = 2; i < meta.getNumElements(); i++) {
				RecordDataType actionType = (RecordDataType) meta.getElementType(i);
				RecordData action = new RecordData(actionType);
				Object[] parts = {ACTION << 8, null, null, null, null, null, !rows.isEmpty(), true, actionType.getName()};
				for (int j = 0; j < parts.length; j++)
					action.add(actionType.getElementName(j), null, value(actionType.getElementType(j), parts[j]));
				data.add(meta.getElementName(i), null, action.asValue());
			}
		}
		result.serverTime = System.currentTimeMillis();
		result.serverTimeText = new Timestamp(result.serverTime).toString();
		result.value = DataUtil.encodeValue(data.asValue());
		return result;
	}

	/** Runs an action of the console on the rows of the keys; the change is kept. */
	@SuppressWarnings("unchecked")
	public void console_doAction(WSessionInfo sessionInfo, int id, String action, List keys) throws WebapiException {
		Console c = console(id);
		if (!c.actions.containsKey(action))
			throw new WebapiException("The console has no such action\t" + c.display + ": " + action);
		if (keys == null || keys.isEmpty())
			throw new WebapiException("Select the rows to " + c.actions.get(action).toLowerCase() + "\t" + c.display);
		if (action.equals("terminateSessions"))
			state.sessions.keySet().removeAll(keys);
		else {
			List<Object[]> requests = (List<Object[]>) state.kept.get("requests");
			synchronized (requests) {
				requests.removeIf(r -> keys.contains(r[0]));
			}
		}
	}

	/** The rows of a table console, each its key and then its columns, from what the stand-in holds now. */
	@SuppressWarnings("unchecked")
	private List<Object[]> rows(Console c) {
		List<Object[]> rows = new ArrayList<Object[]>();
		if (c.name.equals("request")) {
			List<Object[]> requests = (List<Object[]>) state.kept.get("requests");
			synchronized (requests) {
				rows.addAll(requests);
			}
		} else if (c.name.equals("session")) {
			for (State.Session s : state.sessions.values())
				rows.add(new Object[] {s.token, s.user.name, s.user.domain, s.application, new Timestamp(s.started), new Timestamp(s.lastUse)});
		} else {
			synchronized (state) {
				for (Res r : state.resources.values()) {
					if (c.name.equals("datasource") && "DataSource".equals(r.typeName))
						rows.add(new Object[] {r.path, r.path, r.subTypeName, r.owner, new Timestamp(r.modified)});
					else if (c.name.equals("cache") && Caching.info(r).isEnabled())
						rows.add(cacheRow(r));
					else if (c.name.equals("trigger") && "Trigger".equals(r.typeName))
						rows.add(new Object[] {r.path, r.path, r.owner, new Timestamp(r.modified)});
				}
			}
		}
		return rows;
	}

	/** A cached resource as Caching holds it: its cache's status and last refresh, and its cache settings. */
	private static Object[] cacheRow(Res r) {
		WCacheInfo cache = Caching.info(r);
		WCacheStatus status = Caching.status(r);
		return new Object[] {r.path, r.path, r.typeName, status.getStatus(), status.getLastRefreshTime() == 0 ? null
				: new Timestamp(status.getLastRefreshTime()), "storage " + cache.getStorageType() + ", clear " + cache.getClearRule()
				+ (cache.isIncremental() ? ", incremental" : "")};
	}

	/** The record type of a console's data: a table with a count and its actions, or the server's fields. */
	private static RecordDataType metadata(Console c) {
		RecordDataType meta = new RecordDataType(c.display, 4098);
		if (c.columns.length == 0) {
			add(meta, "Server status", status(), 0, "status");
			add(meta, "Start", action(MONITOR_ACTION, "Start", "requestServerStart", null), 0, "start");
			add(meta, "Restart", action(MONITOR_ACTION, "Restart", "requestServerRestart", null), 0, "restart");
			String[] fields = {"Server name", "Port", "Version", "Started", "Sessions", "Resources"};
			DataType[] types = {DataTypeFactory.DATA_TYPE_STRING, DataTypeFactory.DATA_TYPE_INTEGER, DataTypeFactory.DATA_TYPE_STRING,
					DataTypeFactory.DATA_TYPE_TIMESTAMP, DataTypeFactory.DATA_TYPE_INTEGER, DataTypeFactory.DATA_TYPE_INTEGER};
			for (int i = 0; i < fields.length; i++)
				add(meta, fields[i], types[i], 0, fields[i]);
			return meta;
		}
		RecordDataType table = new RecordDataType(c.display, 4097);
		add(table, "Key", DataTypeFactory.DATA_TYPE_STRING, 0, "Key");
		for (String column : c.columns)
			add(table, column, column.equals("Started") || column.equals("Last use") || column.equals("Modified") || column.equals("Time")
					|| column.equals("Last refresh") ? DataTypeFactory.DATA_TYPE_TIMESTAMP : DataTypeFactory.DATA_TYPE_STRING, 0, column);
		add(meta, c.display, table, 0, "table");
		add(meta, "Count", DataTypeFactory.DATA_TYPE_INTEGER, 0, "count");
		for (Map.Entry<String, String> a : c.actions.entrySet())
			add(meta, a.getValue(), action(ACTION, a.getValue(), a.getKey(), "table"), 0, a.getKey());
		return meta;
	}

	private static void add(RecordDataType type, String name, DataType part, int displayHint, String dataHint) {
		type.addElement(name, part, (byte) 0).setConsoleDataHint(dataHint);
		type.getElement(type.getNumElements() - 1).setConsoleDisplayHint(displayHint);
	}

	/** The type of the server's state; its first element's direction (in) ties it to the monitor daemon. */
	private static RecordDataType status() {
		RecordDataType t = new RecordDataType("STATUS", 4098);
		add(t, "SUBTYPE", DataTypeFactory.DATA_TYPE_INTEGER, STATUS << 8, null);
		t.getElement(0).setDirection(1);
		add(t, "SEVERITY", DataTypeFactory.DATA_TYPE_INTEGER, 0, null);
		add(t, "MESSAGE", DataTypeFactory.DATA_TYPE_STRING, 0, null);
		return t;
	}

	/** The type of an action: its system name, and the table it works on (the element's own name for none). */
	private static RecordDataType action(int subType, String name, String systemName, String table) {
		RecordDataType t = new RecordDataType(name, 4098);
		add(t, "SUBTYPE", DataTypeFactory.DATA_TYPE_INTEGER, subType << 8, null);
		add(t, "ActionSystemName", DataTypeFactory.DATA_TYPE_STRING, 0, systemName);
		add(t, "ActionMultiSelect", DataTypeFactory.DATA_TYPE_STRING, 0, "true");
		add(t, "ActionClientDetailer", DataTypeFactory.DATA_TYPE_STRING, 0, "ActionClientDetailer");
		add(t, "ActionIconPath", DataTypeFactory.DATA_TYPE_STRING, 0, "ActionIconPath");
		add(t, "ActionTableName", DataTypeFactory.DATA_TYPE_STRING, 0, table == null ? "ActionTableName" : table);
		add(t, "ENABLED", BOOLEAN, 0, null);
		add(t, "MULTISELECTABLE", BOOLEAN, 0, null);
		add(t, "DISPLAYNAME", DataTypeFactory.DATA_TYPE_STRING, 0, null);
		return t;
	}

	private static Value value(DataType type, Object o) {
		Value v = type.createValue();
		if (o instanceof Date)
			v.setDate((Date) o);
		else if (o != null)
			v.setString(String.valueOf(o));
		return v;
	}
}
