/*
 * Builds the request that updates five general security switches, each a Boolean that stays null
 * until it is set. invoke sends this request with a new CaUpdateGeneralSettingsResponse through
 * the session and returns that response, which parses the same five element names. writeXml and
 * validate walk the five fields in one fixed order and mark each as optional with false.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaUpdateGeneralSettingsRequest extends CaBaseRequest {
    public final static String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public final static QName XS_TYPE =
            new QName(NAMESPACE, "updateGeneralSettingsRequest");
    public final static String OPERATION = "updateGeneralSettings";

    protected static final String E_ASSIGN_MODULE_GROUPS = "assignModuleGroups";
    protected static final String E_ENABLE_PAM = "enablePAM";
    protected static final String E_LOG_AUTH_FAILURES = "logAuthFailures";
    protected static final String E_LOG_PERFORMANCE = "logPerformance";
    protected static final String E_MAY_DISALLOW_USER = "mayDisallowUser";

    /**
     * These are wrapper Booleans rather than primitives, so each can be null when never set, and
     * the getters are annotated Nullable to match.
     */
    protected Boolean assignModuleGroups;
    protected Boolean enablePAM;
    protected Boolean logAuthFailures;
    protected Boolean logPerformance;
    protected Boolean mayDisallowUser;

    public CaUpdateGeneralSettingsRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    public CaUpdateGeneralSettingsResponse invoke() throws Exception {
        final CaUpdateGeneralSettingsResponse response = new CaUpdateGeneralSettingsResponse();
        // The same response instance is returned after the session call; no separate reply object
        // is built here.
        wsdlSession.invoke(this, response);
        return response;
    }

    @Nullable
    public Boolean getAssignModuleGroups() {
        // The key each accessor waits on is the same constant used when writing and validating
        // that field, so renaming a constant changes all three uses at once.
        waitForMemberCreated(E_ASSIGN_MODULE_GROUPS);
        return assignModuleGroups;
    }

    public void setAssignModuleGroups(@Nullable Boolean val) {
        waitForMemberCreated(E_ASSIGN_MODULE_GROUPS);
        this.assignModuleGroups = val;
    }

    @Nullable
    public Boolean getEnablePAM() {
        waitForMemberCreated(E_ENABLE_PAM);
        return enablePAM;
    }

    public void setEnablePAM(@Nullable Boolean val) {
        waitForMemberCreated(E_ENABLE_PAM);
        this.enablePAM = val;
    }

    @Nullable
    public Boolean getLogAuthFailures() {
        waitForMemberCreated(E_LOG_AUTH_FAILURES);
        return logAuthFailures;
    }

    public void setLogAuthFailures(@Nullable Boolean val) {
        waitForMemberCreated(E_LOG_AUTH_FAILURES);
        this.logAuthFailures = val;
    }

    @Nullable
    public Boolean getLogPerformance() {
        waitForMemberCreated(E_LOG_PERFORMANCE);
        return logPerformance;
    }

    public void setLogPerformance(@Nullable Boolean val) {
        waitForMemberCreated(E_LOG_PERFORMANCE);
        this.logPerformance = val;
    }

    @Nullable
    public Boolean getMayDisallowUser() {
        waitForMemberCreated(E_MAY_DISALLOW_USER);
        return mayDisallowUser;
    }

    public void setMayDisallowUser(@Nullable Boolean val) {
        waitForMemberCreated(E_MAY_DISALLOW_USER);
        this.mayDisallowUser = val;
    }

    /**
     * Writes out this object's XML.
     */
    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);
        // Elements go out in this order (enablePAM, mayDisallowUser, logAuthFailures,
        // logPerformance, assignModuleGroups), which is not the alphabetical order of the
        // constants and fields; validate below follows the same order.
        writeSimpleElement(writer, E_ENABLE_PAM,NAMESPACE,enablePAM,false);
        writeSimpleElement(writer, E_MAY_DISALLOW_USER,NAMESPACE,mayDisallowUser,false);
        writeSimpleElement(writer, E_LOG_AUTH_FAILURES,NAMESPACE,logAuthFailures,false);
        writeSimpleElement(writer, E_LOG_PERFORMANCE,NAMESPACE,logPerformance,false);
        writeSimpleElement(writer, E_ASSIGN_MODULE_GROUPS,NAMESPACE,assignModuleGroups,false);
    }

    /**
     * Validate this object
     *
     * @throws CaValidationException
     *          if any validation error occurs
     */
    @Override
    public void validate() throws CaValidationException {
        super.validate();
        // Checks run in the same order as writeXml, each with null as the third argument and false
        // as the last, matching the flags used when writing.
        validate(E_ENABLE_PAM,enablePAM,null,false);
        validate(E_MAY_DISALLOW_USER,mayDisallowUser,null,false);
        validate(E_LOG_AUTH_FAILURES,logAuthFailures,null,false);
        validate(E_LOG_PERFORMANCE,logPerformance,null,false);
        validate(E_ASSIGN_MODULE_GROUPS,assignModuleGroups,null,false);
    }
}
