package com.telrator.xml;

/**
 * Maps SQL identifiers to XML names and back as SQL/XML does: a character that may not stand in
 * an XML name becomes _xHHHH_ (its hex code), as does an "_" that starts "_x", a ":" and the "x"
 * or "X" of a leading "xml".
 */
public class SqlXmlUtil {

	public static String sqlNameToXmlName(String sqlName) {
		if (sqlName == null) {
			return null;
		}
		StringBuilder buf = new StringBuilder(sqlName.length() + 8);
		int length = sqlName.length();
		for (int i = 0; i < length; ) {
			// Works on code points, so a character above FFFF is escaped as one code, not two
			// surrogates.
			int c = sqlName.codePointAt(i);
			int n = Character.charCount(c);
			boolean valid = i == 0 ? isNameStart(c) : isNameChar(c);
			if (c == ':'
					|| (c == '_' && i + 1 < length && sqlName.charAt(i + 1) == 'x')
					|| (i == 0 && sqlName.regionMatches(true, 0, "xml", 0, 3))
					|| !valid) {
				String hex = Integer.toHexString(c).toUpperCase();
				buf.append("_x");
				// Pads to 4 hex digits, or 8 above FFFF: ':' becomes _x003A_.
				for (int pad = hex.length(); pad < (c > 0xFFFF ? 8 : 4); pad++) {
					buf.append('0');
				}
				buf.append(hex).append('_');
			} else {
				buf.appendCodePoint(c);
			}
			i += n;
		}
		return buf.toString();
	}

	public static String xmlNameToSqlName(String xmlName) {
		// Without "_x" there is nothing to decode, and the same string comes back.
		if (xmlName == null || xmlName.indexOf("_x") < 0) {
			return xmlName;
		}
		StringBuilder buf = new StringBuilder(xmlName.length());
		int length = xmlName.length();
		for (int i = 0; i < length; i++) {
			char c = xmlName.charAt(i);
			if (c == '_' && i + 1 < length && xmlName.charAt(i + 1) == 'x') {
				int end = xmlName.indexOf('_', i + 2);
				int digits = end - i - 2;
				// Only 4 or 8 digits count as an escape; end is -1 when no closing underscore
				// follows.
				if (end > 0 && (digits == 4 || digits == 8)) {
					try {
						buf.appendCodePoint(Integer.parseInt(xmlName.substring(i + 2, end), 16));
						// Jumps to the closing underscore; the loop's i++ then moves past it.
						i = end;
						continue;
					} catch (NumberFormatException e) {
						// not an escape: keep the text as it is
					}
				}
			}
			buf.append(c);
		}
		return buf.toString();
	}

	private static boolean isNameStart(int c) {
		return Character.isLetter(c) || c == '_';
	}

	private static boolean isNameChar(int c) {
		return Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.';
	}
}
