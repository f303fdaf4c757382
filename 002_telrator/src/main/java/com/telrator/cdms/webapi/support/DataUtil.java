package com.telrator.cdms.webapi.support;

import java.nio.charset.StandardCharsets;

import com.telrator.data.DataType;
import com.telrator.data.Value;
import com.telrator.data.coder.BinaryDataTypeCoder;
import com.telrator.data.coder.SimpleValueCoder;

/**
 * Data types travel through the web service in their binary form (the dataTypeSer members of
 * columns and parameters), values in the text form of SimpleValueCoder; these turn them back and forth.
 */
public class DataUtil {

	/** Declared as throwing Exception: callers catch the web API's WebapiException around it too. */
	public static byte[] encodeDataType(DataType type) throws Exception {
		return type == null ? null : BinaryDataTypeCoder.encode(type);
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

	public static byte[] encodeValue(Value value) {
		return SimpleValueCoder.encode(value).getBytes(StandardCharsets.UTF_8);
	}

	public static Value decodeValue(byte[] bytes, DataType type) {
		return SimpleValueCoder.decode(type, new String(bytes, StandardCharsets.UTF_8));
	}
}
