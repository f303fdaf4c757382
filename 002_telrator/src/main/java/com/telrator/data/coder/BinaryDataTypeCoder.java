package com.telrator.data.coder;

import com.telrator.data.DataType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Binary form of data types (Java serialization).
 */
public class BinaryDataTypeCoder {

	public static byte[] encode(DataType dataType) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(dataType);
		}
		// Taken after the try block, because closing the stream flushes its buffered data.
		return bytes.toByteArray();
	}

	public static DataType decode(byte[] data) throws IOException, ClassNotFoundException {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
			// The transient key is not carried; the decoded type builds a new one on getKey.
			return (DataType) in.readObject();
		}
	}
}
