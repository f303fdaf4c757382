package com.telrator.common.ws.binding;

import java.util.EnumSet;
import java.util.Set;

/**
 * A transport security setting of an HTTP service: TLS enabled, required, client certificates checked.
 */
public enum HTTPTransportSecurity {
	ENABLED, REQUIRED, VALIDATE_CLIENT_CERTIFICATE;

	/** The settings as a comma-separated list of their names. */
	public static String marshal(Set<HTTPTransportSecurity> settings) {
		// For an EnumSet the order is declaration order. Example: unmarshal("REQUIRED, ENABLED")
		// marshals back as "ENABLED,REQUIRED".
		return join(settings);
	}

	/** The settings of a comma-separated list of names; null or empty text gives none. */
	public static Set<HTTPTransportSecurity> unmarshal(String text) {
		Set<HTTPTransportSecurity> settings = EnumSet.noneOf(HTTPTransportSecurity.class);
		if (text != null)
			for (String name : text.split(","))
				if (name.trim().length() > 0)
					settings.add(valueOf(name.trim()));
		return settings;
	}

	/**
	 * Package-private so HTTPAuthScheme can share it.
	 */
	static String join(Set<? extends Enum<?>> values) {
		StringBuilder sb = new StringBuilder();
		for (Enum<?> value : values)
			sb.append(sb.length() == 0 ? "" : ",").append(value.name());
		return sb.toString();
	}
}
