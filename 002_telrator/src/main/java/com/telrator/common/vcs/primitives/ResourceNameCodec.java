package com.telrator.common.vcs.primitives;

import com.telrator.common.repository.Path;

import java.nio.charset.StandardCharsets;

/**
 * Makes resource names safe as file names: each character that a file system may refuse
 * (\ / : * ? " < > |, control characters) and "%" itself becomes "%" with two hex digits per
 * UTF-8 byte.
 */
public class ResourceNameCodec {

	/**
	 * '%' is included so that encoded names decode unambiguously: "a%b" becomes "a%25b".
	 */
	private static final String UNSAFE = "\\/:*?\"<>|%";

	private ResourceNameCodec()
	{
		// suppress
	}

	/** The path with each part encoded. */
	public static Path encode(final Path path)
	{
		final Path encoded = new Path(path);
		for (int i = 0; i < encoded.getNumParts(); i++)
		{
			encoded.setPart(i, encode(encoded.getPart(i)));
		}
		return encoded;
	}

	private static String encode(final String name)
	{
		final StringBuilder buf = new StringBuilder(name.length());
		for (int i = 0; i < name.length(); i++)
		{
			final char c = name.charAt(i);
			// Only 0x00-0x1F and the listed characters are encoded; everything else, non-ASCII
			// included, passes unchanged.
			if (c < 0x20 || UNSAFE.indexOf(c) >= 0)
			{
				// Every unsafe character is ASCII, so each gives exactly one byte: ':' becomes
				// "%3A", in upper-case hex.
				for (final byte b : String.valueOf(c).getBytes(StandardCharsets.UTF_8))
				{
					buf.append('%').append(String.format("%02X", b & 0xff));
				}
			}
			else
			{
				buf.append(c);
			}
		}
		return buf.toString();
	}
}
