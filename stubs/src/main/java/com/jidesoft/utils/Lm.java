/*
 * Stand-in for the JIDE licence manager com.jidesoft.utils.Lm (not served by any registry): only the member the
 * modeler calls. The licence check stays in force: this stand-in accepts no key and unlocks nothing; the call
 * only returns.
 */
package com.jidesoft.utils;

public class Lm {
	private Lm() {}

	/** Takes the licence details and accepts none of them: nothing is unlocked. */
	public static void verifyLicense(String companyName, String projectName, String licenseKey) {
	}
}
