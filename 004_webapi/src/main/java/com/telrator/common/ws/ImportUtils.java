package com.telrator.common.ws;

/**
 * Helpers for importing schema documents into definition sets.
 */
public class ImportUtils {

	/** The text of a new, empty schema. */
	public static String getDefaultSchemaDefinition() {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" elementFormDefault=\"qualified\">\n"
				+ "</xs:schema>\n";
	}

	/** The name with every character that may not stand in a source name (anything but letters, digits, '.', '_' and '-') removed. */
	public static String removeIllegalCharactersFromName(String name) {
		StringBuilder sb = new StringBuilder();
		// Character.isLetterOrDigit also keeps non-ASCII letters and digits. The result may be
		// empty.
		for (char c : name.toCharArray())
			if (Character.isLetterOrDigit(c) || c == '.' || c == '_' || c == '-')
				sb.append(c);
		return sb.toString();
	}
}
