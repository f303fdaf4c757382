package com.telrator.cdms.webapi;

import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.data.RecordDataType;

/**
 * The result of a procedure call as the web service carries it.
 */
public class WProcResult extends WResource {
	public int cursorFetchLimit;

	/**
	 * Returns null when the server has no print stream. Otherwise the dataset gets this result's
	 * session so that calls on it use the same session.
	 */
	public WDataset fetchPrintStream() throws WebapiException, java.rmi.RemoteException {
		WDataset d = WSystem.getSvc(session).procresult_getPrintStream(session.getSinfo(), getId());
		if (d != null)
			d.session = session;
		return d;
	}

	public void flushPrintStream() throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).procresult_flushPrintStream(session.getSinfo(), getId());
	}

	/** Asks the server once a second until the procedure has finished. */
	public void waitUntilFinished() throws WebapiException, java.rmi.RemoteException, InterruptedException {
		// Each pass is a service call, followed by a one-second pause on the calling thread. An
		// interrupt during the pause ends the wait with InterruptedException.
		while (!WSystem.getSvc(session).procresult_isFinished(session.getSinfo(), getId()))
			Thread.sleep(1000);
	}

	public void close(boolean cancel) throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).procresult_close(session.getSinfo(), getId(), cancel);
	}

	public WDataset fetchOutputCursor(int index) throws WebapiException, java.rmi.RemoteException {
		WDataset[] cursors = WSystem.getSvc(session).procresult_getOutputCursors(session.getSinfo(), getId());
		// No cursors, or an index at or past the end, gives null rather than an exception. A
		// negative index still throws.
		if (cursors == null || index >= cursors.length)
			return null;
		// The cursor gets this result's session so that calls on it use the same session.
		cursors[index].session = session;
		return cursors[index];
	}

	public String[] fetchOutputValueArray() throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).procresult_getOutputValues(session.getSinfo(), getId());
	}

	public String fetchOutputValue(int index) throws WebapiException, java.rmi.RemoteException {
		// Asks the server for the whole array on every call, so reading several values this way
		// costs one call each.
		String[] values = fetchOutputValueArray();
		return values == null || index >= values.length ? null : values[index];
	}

	public int getOutputParameterCount() throws WebapiException, java.rmi.RemoteException {
		String[] names = WSystem.getSvc(session).procresult_getOutputNames(session.getSinfo(), getId());
		// A null array of names counts as zero output parameters.
		return names == null ? 0 : names.length;
	}

	public RecordDataType fetchDesignByExampleSignatureForPhysicalProcedure() throws WebapiException, java.rmi.RemoteException {
		return (RecordDataType) DataUtil.decodeDataType(
				WSystem.getSvc(session).procresult_getDesignByExampleSignatureForPhysicalProcedure(session.getSinfo(), getId()));
	}
}
