package com.telrator.common.ws.binding;

import java.util.EnumSet;
import java.util.Set;

/**
 * An HTTP authentication scheme.
 */
public enum HTTPAuthScheme {
	BASIC, NTLM, NEGOTIATE;

	/** The schemes as a comma-separated list of their names. */
	public static String marshal(Set<HTTPAuthScheme> schemes) {
		// Names follow the set's iteration order, with no spaces. An empty set gives "".
		return HTTPTransportSecurity.join(schemes);
	}

	/** The schemes of a comma-separated list of names; null or empty text gives none. */
	public static Set<HTTPAuthScheme> unmarshal(String text) {
		Set<HTTPAuthScheme> schemes = EnumSet.noneOf(HTTPAuthScheme.class);
		if (text != null)
			for (String name : text.split(","))
				if (name.trim().length() > 0)
					schemes.add(valueOf(name.trim()));
		return schemes;
	}
}
