package com.telrator.cdms.webapi;

import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.data.DataType;

/**
 * A parameter of a procedure as the web service carries it.
 */
public class WParameter extends WResource {
	/**
	 * The encoded form of the type. localGetDataType decodes it on each call, and localSetDataType
	 * replaces it.
	 */
	public byte[] dataTypeSer;
	public boolean isAddedByUser;
	public boolean isDeletedByUser;
	public boolean isModifiedByUser;
	/**
	 * An int, not a flag; it is accessed through getNullable and setNullable.
	 */
	public int isNullable;
	private int direction;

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

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public boolean isModifiedByUser() {
		return isModifiedByUser;
	}

	public void setModifiedByUser(boolean modifiedByUser) {
		this.isModifiedByUser = modifiedByUser;
	}

	public int getNullable() {
		return isNullable;
	}

	public void setNullable(int nullable) {
		this.isNullable = nullable;
	}

	public DataType localGetDataType() {
		return DataUtil.decodeDataType(dataTypeSer);
	}

	public void localSetDataType(DataType type) {
		dataTypeSer = encodeType(type);
	}

	public WParameter() {
	}

	public WParameter(String name, int direction, byte[] dataTypeSer, int nullable) {
		setName(name);
		setDirection(direction);
		// The bytes are stored as given, neither checked nor copied.
		this.dataTypeSer = dataTypeSer;
		setNullable(nullable);
	}

	public byte[] getDataTypeSer() {
		return dataTypeSer;
	}
}
