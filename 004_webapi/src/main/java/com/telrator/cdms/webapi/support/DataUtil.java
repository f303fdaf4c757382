package com.telrator.cdms.webapi.support;

import com.telrator.data.DataType;
import com.telrator.data.coder.BinaryDataTypeCoder;

/**
 * Data types travel through the web service in their binary form (the dataTypeSer members of
 * columns and parameters); these turn them back and forth.
 */
public class DataUtil {

	public static byte[] encodeDataType(DataType type) {
		if (type == null)
			return null;
		try {
			return BinaryDataTypeCoder.encode(type);
		} catch (Exception e) {
			throw new IllegalStateException("Cannot encode data type " + type.getName(), e);
		}
	}

	public static DataType decodeDataType(byte[] bytes) {
		if (bytes == null)
			return null;
		try {
			return (DataType) BinaryDataTypeCoder.decode(bytes);
		} catch (Exception e) {
			throw new IllegalStateException("Cannot decode data type", e);
		}
	}
}
