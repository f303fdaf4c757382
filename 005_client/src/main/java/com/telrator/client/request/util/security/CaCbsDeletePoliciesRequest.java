/*
 * Builds the request for cbsDeletePolicies, which carries a single optional policy path string.
 * invoke sends it through the session with a new CaCbsDeletePoliciesResponse and returns that
 * response. writeXml and validate both handle policyPath after the inherited content.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import org.jetbrains.annotations.Nullable;

public class CaCbsDeletePoliciesRequest extends CaBaseRequest {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "cbsDeletePoliciesRequest");
    public static final String OPERATION = "cbsDeletePolicies";

    protected static final String E_POLICY_PATH = "policyPath";

    protected String policyPath;

    public CaCbsDeletePoliciesRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /**
     * Each call creates a new response object, so responses from earlier calls are not reused or
     * overwritten. Any failure from the session surfaces as the declared Exception.
     */
    public CaCbsDeletePoliciesResponse invoke() throws Exception {
        CaCbsDeletePoliciesResponse response = new CaCbsDeletePoliciesResponse();
        wsdlSession.invoke(this, response);
        return response;
    }


    @Nullable
    public String getPolicyPath() {
        waitForMemberCreated(E_POLICY_PATH);
        return policyPath;
    }

    /**
     * Waits on the policyPath member before storing. Null is kept as given.
     */
    public void setPolicyPath(@Nullable String policyPath) {
        waitForMemberCreated(E_POLICY_PATH);
        this.policyPath = policyPath;
    }


    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);

        // Written after super.writeXml, so the path element comes after the inherited content.
        writeSimpleElement(writer, E_POLICY_PATH, NAMESPACE, policyPath, false);
    }

    public void validate() throws CaValidationException {
        super.validate();

        validate(E_POLICY_PATH, policyPath, null, false);
    }

}
