package com.telrator.data.coder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;

/**
 * A read-only Clob over a string; toString() gives the string.
 */
public class ClobHolder implements Clob {

	private final String data;

	public ClobHolder(String data) {
		this.data = data;
	}

	public long length() {
		// Counts UTF-16 units, as all positions here do.
		return data.length();
	}

	public String getSubString(long pos, int length) {
		int from = (int) pos - 1;
		// 1-based, with the end clamped: "abcdef", pos 5, length 9 gives "ef".
		return data.substring(from, Math.min(data.length(), from + length));
	}

	public Reader getCharacterStream() {
		return new StringReader(data);
	}

	public Reader getCharacterStream(long pos, long length) {
		return new StringReader(getSubString(pos, (int) length));
	}

	public InputStream getAsciiStream() {
		// Characters outside ASCII become '?' bytes.
		return new ByteArrayInputStream(data.getBytes(StandardCharsets.US_ASCII));
	}

	public long position(String pattern, long start) {
		// indexOf treats a start below 1 as the beginning: "abcabc", pattern "ca", start 1 gives
		// 3.
		int i = data.indexOf(pattern, (int) start - 1);
		return i < 0 ? -1 : i + 1;
	}

	public long position(Clob pattern, long start) throws SQLException {
		return position(pattern.getSubString(1, (int) pattern.length()), start);
	}

	public int setString(long pos, String str) throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

	public int setString(long pos, String str, int offset, int len) throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

	public OutputStream setAsciiStream(long pos) throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

	public Writer setCharacterStream(long pos) throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

	public void truncate(long len) throws SQLException {
		throw new SQLFeatureNotSupportedException();
	}

	public void free() {
	}

	@Override
	public String toString() {
		return data;
	}
}
