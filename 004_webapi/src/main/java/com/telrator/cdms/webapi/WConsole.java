package com.telrator.cdms.webapi;

import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.data.RecordDataType;
import com.telrator.data.Value;

import java.util.Arrays;
import java.util.List;

/**
 * A server console as the web service carries it.
 */
public class WConsole extends WResource {
	public String displayName;
	private int consoleId;
	private boolean debugConsole;
	// the record type of the console's data, read by fetchMetaData; the updates are values of it
	private transient RecordDataType metadata;

	public int getConsoleId() {
		return consoleId;
	}

	public void setConsoleId(int consoleId) {
		this.consoleId = consoleId;
	}

	public boolean isDebugConsole() {
		return debugConsole;
	}

	public void setDebugConsole(boolean debugConsole) {
		this.debugConsole = debugConsole;
	}

	/** The console's name as shown; its name is its system name. */
	@Override
	public String displayName() {
		return displayName != null ? displayName : super.displayName();
	}

	public static WConsole get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).console_get(session.getSinfo(), path), session);
	}

	/** The record type of the console's data. */
	public RecordDataType fetchMetaData() throws WebapiException, java.rmi.RemoteException {
		// The cast throws ClassCastException if the server's type is not a record type.
		metadata = (RecordDataType) DataUtil.decodeDataType(WSystem.getSvc(session).console_fetchMetaData(session.getSinfo(), getConsoleId(), null));
		return metadata;
	}

	/** The console's data as the server has it now: everything, or what changed since the given server time. */
	public UpdateResultClient fetchUpdates(long lastUpdate, boolean full) throws WebapiException, java.rmi.RemoteException {
		UpdateResultServer result = WSystem.getSvc(session).console_fetchUpdates(session.getSinfo(), getConsoleId(), lastUpdate, full, null);
		// The value can be decoded only against the record type. It is read once, on first need,
		// and kept for later calls.
		if (metadata == null)
			fetchMetaData();
		UpdateResultClient update = new UpdateResultClient();
		update.serverTime = result.serverTime;
		update.serverTimeText = result.serverTimeText;
		// A null value or key array from the server stays null rather than becoming empty.
		update.value = result.value == null ? null : DataUtil.decodeValue(result.value, metadata);
		// Arrays.asList gives a fixed-size list backed by the received array, so adding to allKeys
		// throws.
		update.allKeys = result.allKeys == null ? null : Arrays.asList(result.allKeys);
		return update;
	}

	/** Runs the console action of the given name on the rows of the given keys. */
	public void doAction(String actionName, List<?> keys) throws WebapiException, java.rmi.RemoteException {
		// Keys go to the server as given. The console is named by its id, not its path.
		WSystem.getSvc(session).console_doAction(session.getSinfo(), getConsoleId(), actionName, keys);
	}

	/** The console data as it crosses the wire: the server time, the encoded value and the keys of all rows. */
	public static class UpdateResultServer {
		public long serverTime;
		public String serverTimeText;
		public byte[] value;
		public String[] allKeys;
	}

	/** An update as the client reads it. */
	public static class UpdateResultClient {
		public long serverTime;
		public String serverTimeText;
		public Value value;
		public List<String> allKeys;
	}
}
