package com.telrator.xml;

/**
 * Escapes text for XML.
 */
public class XmlEscapes {

	/**
	 * Replaces &amp;, &lt; and &gt; by entity references; for an attribute value also the double
	 * and single quote. A null text gives null.
	 */
	public static String escape(String text, boolean attribute) {
		if (text == null) {
			return null;
		}
		// No buffer until the first special character, so text without one comes back as the same
		// instance.
		StringBuilder buf = null;
		int length = text.length();
		for (int i = 0; i < length; i++) {
			char c = text.charAt(i);
			String escape = null;
			switch (c) {
			case '&': escape = "&amp;"; break;
			case '<': escape = "&lt;"; break;
			case '>': escape = "&gt;"; break;
			// In element text, quotes are left as they are.
			case '"': if (attribute) escape = "&quot;"; break;
			case '\'': if (attribute) escape = "&apos;"; break;
			}
			if (escape != null) {
				if (buf == null) {
					buf = new StringBuilder(length + 16);
					// Copies the run before the first special character once; later characters are
					// appended one by one.
					buf.append(text, 0, i);
				}
				buf.append(escape);
			} else if (buf != null) {
				buf.append(c);
			}
		}
		return buf == null ? text : buf.toString();
	}
}
