package com.telrator.cdms.webapi;

import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.data.DataType;

/**
 * An XML tree type as the web service carries it.
 */
public class WTree extends WResource {
	private byte[] dataTypeBytes;
	private boolean designModeChangable;
	private boolean explicitlyDesigned;

	public byte[] getDataTypeBytes() {
		return dataTypeBytes;
	}

	public void setDataTypeBytes(byte[] dataTypeBytes) {
		this.dataTypeBytes = dataTypeBytes;
	}

	public boolean isDesignModeChangable() {
		return designModeChangable;
	}

	public void setDesignModeChangable(boolean designModeChangable) {
		this.designModeChangable = designModeChangable;
	}

	public boolean isExplicitlyDesigned() {
		return explicitlyDesigned;
	}

	public void setExplicitlyDesigned(boolean explicitlyDesigned) {
		this.explicitlyDesigned = explicitlyDesigned;
	}

	public DataType localGetDataType() {
		// Each call decodes the bytes again and returns a new object.
		return DataUtil.decodeDataType(getDataTypeBytes());
	}

	public void localSetDataType(DataType type) {
		// The type is encoded at once, so later changes to the passed object are not seen until it
		// is set again.
		dataTypeBytes = encodeType(type);
	}

	public static WTree get(WSession session, int id) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).tree_get2(session.getSinfo(), id), session);
	}
}
