/*
 * Stand-in for the JIDE licence manager com.jidesoft.utils.Lm (not served by any registry): only the member the
 * modeler calls. It checks no licence: the call only returns.
 */
package com.jidesoft.utils;

public class Lm {
	private Lm() {}

	/** Takes the licence details and only returns: nothing is checked. */
	public static void verifyLicense(String companyName, String projectName, String licenseKey) {
	}
}
