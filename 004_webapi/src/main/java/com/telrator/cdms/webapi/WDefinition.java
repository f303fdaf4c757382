package com.telrator.cdms.webapi;

import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.data.DataType;

/**
 * A definition of a definition set: a named data type. Definitions sort by name.
 */
public class WDefinition implements Comparable<WDefinition> {
	private String name;
	private short definitionType;
	private byte[] dataTypeBytes;
	private String annotation;

	public WDefinition() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public short getDefinitionType() {
		return definitionType;
	}

	public void setDefinitionType(short definitionType) {
		this.definitionType = definitionType;
	}

	public byte[] getDataTypeBytes() {
		return dataTypeBytes;
	}

	public void setDataTypeBytes(byte[] dataTypeBytes) {
		this.dataTypeBytes = dataTypeBytes;
	}

	public String getAnnotation() {
		return annotation;
	}

	public void setAnnotation(String annotation) {
		this.annotation = annotation;
	}

	/**
	 * Returns the same field as getAnnotation.
	 */
	public String getAnnonation() {
		return annotation;
	}

	public int compareTo(WDefinition other) {
		// Orders by name only and throws NullPointerException if either name is null. There is no
		// equals override, so equality stays identity.
		return name.compareTo(other.name);
	}

	public DataType GetDataType() {
		// Decodes the bytes anew on every call.
		return DataUtil.decodeDataType(dataTypeBytes);
	}

	public void SetDataType(DataType type) {
		dataTypeBytes = WResource.encodeType(type);
	}
}
