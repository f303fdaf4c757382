package com.telrator.data.coder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;

/**
 * Base64 text of binary data.
 */
public class Base64Coder {

	public static String encode(byte[] data) {
		// Basic alphabet with padding and no line breaks.
		return Base64.getEncoder().encodeToString(data);
	}

	public static void encode(byte[] data, OutputStream out) throws IOException {
		out.write(Base64.getEncoder().encode(data));
	}

	public static void encode(InputStream data, OutputStream out) throws IOException {
		// Reads the whole stream into memory; neither stream is closed.
		encode(data.readAllBytes(), out);
	}

	/**
	 * Line breaks and other characters outside the alphabet are skipped.
	 *
	 * @throws IOException if the text is not Base64.
	 */
	public static byte[] decode(String text) throws IOException {
		try {
			return Base64.getMimeDecoder().decode(text);
		} catch (IllegalArgumentException e) {
			// Bad padding or a dangling last character ends here as an IOException.
			throw new IOException(e.getMessage(), e);
		}
	}
}
