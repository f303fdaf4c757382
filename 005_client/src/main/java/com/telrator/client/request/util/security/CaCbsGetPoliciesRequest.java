/*
 * Builds the request for cbsGetPolicies, carrying one optional policy path. invoke passes it with
 * a new CaCbsGetPoliciesResponse to the session and returns that response, whose policy list is
 * read from the reply. writeXml adds the path after the inherited content, and validate checks
 * that same field.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import org.jetbrains.annotations.Nullable;

public class CaCbsGetPoliciesRequest extends CaBaseRequest {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "cbsGetPoliciesRequest");
    public static final String OPERATION = "cbsGetPolicies";

    protected static final String E_POLICY_PATH = "policyPath";

    protected String policyPath;

    public CaCbsGetPoliciesRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /**
     * A new response is made for each call, so the request can be invoked again without sharing
     * reply state.
     */
    public CaCbsGetPoliciesResponse invoke() throws Exception {
        CaCbsGetPoliciesResponse response = new CaCbsGetPoliciesResponse();
        wsdlSession.invoke(this, response);
        return response;
    }


    @Nullable
    public String getPolicyPath() {
        waitForMemberCreated(E_POLICY_PATH);
        return policyPath;
    }

    /**
     * Waits on the policyPath member before storing. Null is kept and passed on as is to
     * writeSimpleElement and validate.
     */
    public void setPolicyPath(@Nullable String policyPath) {
        waitForMemberCreated(E_POLICY_PATH);
        this.policyPath = policyPath;
    }


    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);

        writeSimpleElement(writer, E_POLICY_PATH, NAMESPACE, policyPath, false);
    }

    public void validate() throws CaValidationException {
        super.validate();

        validate(E_POLICY_PATH, policyPath, null, false);
    }

}
