package com.telrator.data.coder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Arrays;

/**
 * A read-only Blob over a byte array.
 */
public class BlobHolder implements Blob {

	private final byte[] data;

	public BlobHolder(byte[] data) {
		// Not copied: later changes to the array show in the blob.
		this.data = data;
	}

	public long length() {
		return data.length;
	}

	public byte[] getBytes(long pos, int length) {
		// Positions start at 1; a pos of 0 or below fails.
		int from = (int) pos - 1;
		// The end is clamped to the data: 10 bytes, pos 8, length 5 gives 3 bytes.
		return Arrays.copyOfRange(data, from, Math.min(data.length, from + length));
	}

	public InputStream getBinaryStream() {
		return new ByteArrayInputStream(data);
	}

	public InputStream getBinaryStream(long pos, long length) {
		return new ByteArrayInputStream(data, (int) pos - 1, (int) length);
	}

	public long position(byte[] pattern, long start) {
		for (int i = (int) start - 1; i + pattern.length <= data.length; i++) {
			if (Arrays.equals(data, i, i + pattern.length, pattern, 0, pattern.length)) {
				// Returns a 1-based position, or -1 when absent; an empty pattern matches at
				// start.
				return i + 1;
			}
		}
		return -1;
	}

	public long position(Blob pattern, long start) throws SQLException {
		return position(pattern.getBytes(1, (int) pattern.length()), start);
	}

	public int setBytes(long pos, byte[] bytes) throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

	public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

	public OutputStream setBinaryStream(long pos) throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

	public void truncate(long len) throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

	public void free() {
	}
}
