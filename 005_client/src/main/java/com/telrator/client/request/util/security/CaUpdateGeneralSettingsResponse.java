/*
 * Reads the reply to the update-general-settings call. parseCurrentXmlElement receives the reader
 * positioned on an element. When the element's name matches one of the five switch names, it
 * parses a boolean into the matching field and then calls notifyMemberCreated with that name. Any
 * other element goes to the base class. The getters wait on those same names, which ties them to
 * the parse.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

public class CaUpdateGeneralSettingsResponse extends CaBaseResponse {
    public final static String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public final static QName XS_TYPE =
            new QName(NAMESPACE, "updateGeneralSettingsResponse");

    protected static final String E_ASSIGN_MODULE_GROUPS = "assignModuleGroups";
    protected static final String E_ENABLE_PAM = "enablePAM";
    protected static final String E_LOG_AUTH_FAILURES = "logAuthFailures";
    protected static final String E_LOG_PERFORMANCE = "logPerformance";
    protected static final String E_MAY_DISALLOW_USER = "mayDisallowUser";

    /**
     * These are primitive booleans, unlike the request's Boolean fields, so a switch whose element
     * never arrives reads as false rather than null.
     */
    protected boolean assignModuleGroups;
    protected boolean enablePAM;
    protected boolean logAuthFailures;
    protected boolean logPerformance;
    protected boolean mayDisallowUser;

    /**
     * Package-private so that the request's invoke in this package can create it with XS_TYPE; the
     * protected constructor lets a subclass pass a different type name.
     */
    CaUpdateGeneralSettingsResponse() {
        super(XS_TYPE);
    }

    protected CaUpdateGeneralSettingsResponse(QName typeQName) {
        super(typeQName);
    }

    public boolean isAssignModuleGroups() {
        // Waits on the same key that parseCurrentXmlElement passes to notifyMemberCreated for this
        // element.
        waitForMemberCreated(E_ASSIGN_MODULE_GROUPS);
        return assignModuleGroups;
    }

    public void setAssignModuleGroups(boolean val) {
        waitForMemberCreated(E_ASSIGN_MODULE_GROUPS);
        this.assignModuleGroups = val;
    }

    public boolean isEnablePAM() {
        waitForMemberCreated(E_ENABLE_PAM);
        return enablePAM;
    }

    public void setEnablePAM(boolean val) {
        waitForMemberCreated(E_ENABLE_PAM);
        this.enablePAM = val;
    }

    public boolean isLogAuthFailures() {
        waitForMemberCreated(E_LOG_AUTH_FAILURES);
        return logAuthFailures;
    }

    public void setLogAuthFailures(boolean val) {
        waitForMemberCreated(E_LOG_AUTH_FAILURES);
        this.logAuthFailures = val;
    }

    public boolean isLogPerformance() {
        waitForMemberCreated(E_LOG_PERFORMANCE);
        return logPerformance;
    }

    public void setLogPerformance(boolean val) {
        waitForMemberCreated(E_LOG_PERFORMANCE);
        this.logPerformance = val;
    }

    public boolean isMayDisallowUser() {
        waitForMemberCreated(E_MAY_DISALLOW_USER);
        return mayDisallowUser;
    }

    public void setMayDisallowUser(boolean val) {
        waitForMemberCreated(E_MAY_DISALLOW_USER);
        this.mayDisallowUser = val;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        // Each branch stores the parsed value before notifying, so the field is already assigned
        // when the key is announced. For example, an enablePAM element holding a true value sets
        // enablePAM and then notifies E_ENABLE_PAM.
        if (E_ASSIGN_MODULE_GROUPS.equals(reader.getName())) {
            assignModuleGroups = parse_boolean(reader);
            notifyMemberCreated(E_ASSIGN_MODULE_GROUPS);
        }
        else if (E_ENABLE_PAM.equals(reader.getName())) {
            enablePAM = parse_boolean(reader);
            notifyMemberCreated(E_ENABLE_PAM);
        }
        else if (E_LOG_AUTH_FAILURES.equals(reader.getName())) {
            logAuthFailures = parse_boolean(reader);
            notifyMemberCreated(E_LOG_AUTH_FAILURES);
        }
        else if (E_LOG_PERFORMANCE.equals(reader.getName())) {
            logPerformance = parse_boolean(reader);
            notifyMemberCreated(E_LOG_PERFORMANCE);
        }
        else if (E_MAY_DISALLOW_USER.equals(reader.getName())) {
            mayDisallowUser = parse_boolean(reader);
            notifyMemberCreated(E_MAY_DISALLOW_USER);
        }
        else {
            // Names matching none of the five fall through to the base class rather than being
            // dropped here.
            super.parseCurrentXmlElement(reader);
        }
    }
}
