/*
 * Holds the five boolean flags returned by getGeneralSettings. parseCurrentXmlElement compares
 * each element name with the five constants, stores the parsed boolean and calls
 * notifyMemberCreated with that name. Each is/set accessor first calls waitForMemberCreated with
 * the same constant. Names that match none of the five go to the base class, and there is no
 * validate override.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

public class CaGetGeneralSettingsResponse extends CaBaseResponse {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
	public static final QName XS_TYPE = new QName(NAMESPACE, "getGeneralSettingsResponse");

	protected static final String E_ASSIGN_MODULE_GROUPS = "assignModuleGroups";
	protected static final String E_ENABLE_PAM = "enablePAM";
	protected static final String E_LOG_AUTH_FAILURES = "logAuthFailures";
	protected static final String E_LOG_PERFORMANCE = "logPerformance";
	protected static final String E_MAY_DISALLOW_USER = "mayDisallowUser";

	/**
	 * These are primitives and start false, so a flag whose element never appears in the reply
	 * reads as false rather than as missing.
	 */
	protected boolean assignModuleGroups;
	protected boolean enablePAM;
	protected boolean logAuthFailures;
	protected boolean logPerformance;
	protected boolean mayDisallowUser;

	CaGetGeneralSettingsResponse() {
		super(XS_TYPE);
	}

	protected CaGetGeneralSettingsResponse(QName xsType) {
		super(xsType);
	}

	public boolean isAssignModuleGroups() {
		waitForMemberCreated(E_ASSIGN_MODULE_GROUPS);
		return this.assignModuleGroups;
	}

	public void setAssignModuleGroups(boolean assignModuleGroups) {
		waitForMemberCreated(E_ASSIGN_MODULE_GROUPS);
		this.assignModuleGroups = assignModuleGroups;
	}

	public boolean isEnablePAM() {
		waitForMemberCreated(E_ENABLE_PAM);
		return this.enablePAM;
	}

	public void setEnablePAM(boolean enablePAM) {
		waitForMemberCreated(E_ENABLE_PAM);
		this.enablePAM = enablePAM;
	}

	public boolean isLogAuthFailures() {
		waitForMemberCreated(E_LOG_AUTH_FAILURES);
		return this.logAuthFailures;
	}

	public void setLogAuthFailures(boolean logAuthFailures) {
		waitForMemberCreated(E_LOG_AUTH_FAILURES);
		this.logAuthFailures = logAuthFailures;
	}

	public boolean isLogPerformance() {
		waitForMemberCreated(E_LOG_PERFORMANCE);
		return this.logPerformance;
	}

	public void setLogPerformance(boolean logPerformance) {
		waitForMemberCreated(E_LOG_PERFORMANCE);
		this.logPerformance = logPerformance;
	}

	public boolean isMayDisallowUser() {
		waitForMemberCreated(E_MAY_DISALLOW_USER);
		return this.mayDisallowUser;
	}

	public void setMayDisallowUser(boolean mayDisallowUser) {
		waitForMemberCreated(E_MAY_DISALLOW_USER);
		this.mayDisallowUser = mayDisallowUser;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader)
			throws XmlException {
		// Each branch assigns the field before notifyMemberCreated, so the value is present when
		// its name is announced. Matching uses String.equals and is case-sensitive: enablePAM
		// matches, but enablePam falls through to the base class.
		if (E_ASSIGN_MODULE_GROUPS.equals(reader.getName())) {
			this.assignModuleGroups = parse_boolean(reader);
			notifyMemberCreated(E_ASSIGN_MODULE_GROUPS);
		} else if (E_ENABLE_PAM.equals(reader.getName())) {
			this.enablePAM = parse_boolean(reader);
			notifyMemberCreated(E_ENABLE_PAM);
		} else if (E_LOG_AUTH_FAILURES.equals(reader.getName())) {
			this.logAuthFailures = parse_boolean(reader);
			notifyMemberCreated(E_LOG_AUTH_FAILURES);
		} else if (E_LOG_PERFORMANCE.equals(reader.getName())) {
			this.logPerformance = parse_boolean(reader);
			notifyMemberCreated(E_LOG_PERFORMANCE);
		} else if (E_MAY_DISALLOW_USER.equals(reader.getName())) {
			this.mayDisallowUser = parse_boolean(reader);
			notifyMemberCreated(E_MAY_DISALLOW_USER);
		} else {
			// Any name not handled above goes to the base class. A new flag needs its own branch
			// ahead of this else, or it will be passed on too.
			super.parseCurrentXmlElement(reader);
		}
	}

}
