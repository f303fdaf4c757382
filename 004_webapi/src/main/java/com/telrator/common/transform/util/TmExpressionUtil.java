package com.telrator.common.transform.util;

import com.telrator.common.xml.NamespacePrefixMapper;

/**
 * Helpers for expression text.
 */
public class TmExpressionUtil {

	/** Replaces each "{namespace}" the mapper has a prefix for by "prefix:". */
	public static String convertNamespacesToPrefixes(String text, NamespacePrefixMapper prefixMapper) {
		// Text without braces comes back unchanged.
		if (text == null || prefixMapper == null)
			return text;
		StringBuilder sb = new StringBuilder();
		int pos = 0;
		int open;
		// "{urn:a}x" with prefix "a" becomes "a:x", and with prefix "" it becomes "x". An unmapped
		// namespace stays as written.
		while ((open = text.indexOf('{', pos)) >= 0) {
			int close = text.indexOf('}', open);
			// A "{" without a closing "}" ends the scan, and the rest is copied as it is.
			if (close < 0)
				break;
			String prefix = prefixMapper.getPrefix(text.substring(open + 1, close));
			sb.append(text, pos, open);
			if (prefix == null)
				sb.append(text, open, close + 1);
			else if (prefix.length() > 0)
				sb.append(prefix).append(':');
			pos = close + 1;
		}
		return sb.append(text.substring(pos)).toString();
	}
}
