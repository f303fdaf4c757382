package com.telrator.cdms.webapi.support;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.Value;
import com.telrator.data.coder.BinaryDataTypeCoder;
import com.telrator.data.coder.SimpleValueCoder;

/**
 * Data types travel through the web service in their binary form (the dataTypeSer members of
 * columns and parameters), values in the text form of SimpleValueCoder, which has none for record values (a
 * console's data): those travel whole in binary form too. These turn them back and forth.
 */
public class DataUtil {

	/** The classes that a record value is made of; a value's bytes holding any other class are refused. */
	private static final ObjectInputFilter VALUE_CLASSES = ObjectInputFilter.Config
			.createFilter("com.telrator.data.**;java.lang.*;java.math.*;java.util.*;java.sql.*;javax.xml.namespace.QName;!*");

	/** Declared as throwing Exception: callers catch the web API's WebapiException around it too. */
	public static byte[] encodeDataType(DataType type) throws Exception {
		return type == null ? null : BinaryDataTypeCoder.encode(type);
	}

	public static DataType decodeDataType(byte[] bytes) {
		if (bytes == null)
			return null;
		try {
			return BinaryDataTypeCoder.decode(bytes);
		} catch (Exception e) {
			throw new IllegalStateException("Cannot decode data type", e);
		}
	}

	public static byte[] encodeValue(Value value) {
		if (value != null && value.getDataType() instanceof RecordDataType) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				out.writeObject(value);
			} catch (Exception e) {
				throw new IllegalStateException("Cannot encode value", e);
			}
			return bytes.toByteArray();
		}
		return SimpleValueCoder.encode(value).getBytes(StandardCharsets.UTF_8);
	}

	public static Value decodeValue(byte[] bytes, DataType type) {
		if (type instanceof RecordDataType) {
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
				in.setObjectInputFilter(VALUE_CLASSES);
				return (Value) in.readObject();
			} catch (Exception e) {
				throw new IllegalStateException("Cannot decode value", e);
			}
		}
		return SimpleValueCoder.decode(type, new String(bytes, StandardCharsets.UTF_8));
	}
}
