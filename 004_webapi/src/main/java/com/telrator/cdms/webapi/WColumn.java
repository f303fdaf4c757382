package com.telrator.cdms.webapi;

import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.data.DataType;

/**
 * A column of a table, view or procedure cursor as the web service carries it.
 */
public class WColumn extends WResource {
	public Long countDistinct;
	public Long countNulls;
	public long countRelationships;
	public Long countUnique;
	public String dataDelimiter;
	/**
	 * The data type in serialized form. localGetDataType decodes it anew on each call, so changes
	 * to a returned type are lost until localSetDataType stores it.
	 */
	public byte[] dataTypeSer;
	public boolean isAddedByUser;
	public boolean isDeletedByUser;
	public boolean isDiscoveryIndexed;
	public boolean isForeignKey;
	public boolean isFromSampling;
	public boolean isModifiedByUser;
	/**
	 * Held as a byte, not a boolean. isNullable() returns the byte unchanged.
	 */
	public byte isNullable;
	public boolean isPrimaryKey;
	public boolean isUniqueColumnConstraint;
	public String max;
	public Double mean;
	public String min;
	public String mode;
	public Long modeFreq;
	public Double stddev;
	public long totalRows;
	/**
	 * A separate field from dataDelimiter. getDelimiter, setDelimiter and updateDelimiter use only
	 * this one.
	 */
	private String delimiter;

	public boolean isAddedByUser() {
		return isAddedByUser;
	}

	public void setAddedByUser(boolean addedByUser) {
		this.isAddedByUser = addedByUser;
	}

	public boolean isDeletedByUser() {
		return isDeletedByUser;
	}

	public void setDeletedByUser(boolean deletedByUser) {
		this.isDeletedByUser = deletedByUser;
	}

	public String getDelimiter() {
		return delimiter;
	}

	public void setDelimiter(String delimiter) {
		this.delimiter = delimiter;
	}

	public boolean isModifiedByUser() {
		return isModifiedByUser;
	}

	public void setModifiedByUser(boolean modifiedByUser) {
		this.isModifiedByUser = modifiedByUser;
	}

	public DataType localGetDataType() {
		return DataUtil.decodeDataType(dataTypeSer);
	}

	public void localSetDataType(DataType type) {
		dataTypeSer = encodeType(type);
	}

	public byte isNullable() {
		return isNullable;
	}

	public static WColumn get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).column_get(session.getSinfo(), path), session);
	}

	public byte[] localGetDataTypeSer() {
		return dataTypeSer;
	}

	public boolean isPrimaryKey() {
		return isPrimaryKey;
	}

	/**
	 * Sends this copy's delimiter field, so set it first. A null delimiter is sent as it is.
	 */
	public void updateDelimiter() throws WebapiException, java.rmi.RemoteException {
		WSystem.getSvc(session).column_setDelimiter(session.getSinfo(), getPathname(), getDelimiter());
	}

	@Override
	public boolean localIsPrimaryKey() {
		return isPrimaryKey;
	}
}
