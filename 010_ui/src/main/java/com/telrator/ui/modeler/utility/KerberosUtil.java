package com.telrator.ui.modeler.utility;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the Kerberos sign-in: it is offered when the JVM is given a Kerberos configuration
 * (java.security.krb5.conf or java.security.krb5.realm); the service principal name of the server
 * comes from the system property studio.kerberos.spn.
 */
public class KerberosUtil {

	/** @return whether the login dialog offers Kerberos */
	public static boolean useKerberos() {
		// Either property is enough; its value is not looked at.
		return System.getProperty("java.security.krb5.conf") != null
			|| System.getProperty("java.security.krb5.realm") != null;
	}

	/** @return the service principal name of the server, or null */
	public static String getSpn() {
		return System.getProperty("studio.kerberos.spn");
	}

	/**
	 * @return the options of the Kerberos login module (useTicketCache, doNotPrompt ...), taken
	 * from system properties studio.kerberos.OPTION; by default the ticket cache is used
	 */
	public static Map getKerberosOptions() {
		Map<String, String> options = new HashMap<String, String>();
		// Defaults go in first, so a system property studio.kerberos.option.doNotPrompt=false
		// overrides them.
		options.put("useTicketCache", "true");
		options.put("doNotPrompt", "true");
		String prefix = "studio.kerberos.option.";
		for (String name : System.getProperties().stringPropertyNames()) {
			if (name.startsWith(prefix)) {
				options.put(name.substring(prefix.length()), System.getProperty(name));
			}
		}
		return options;
	}
}
