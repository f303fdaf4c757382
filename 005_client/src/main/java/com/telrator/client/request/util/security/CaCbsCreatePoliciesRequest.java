/*
 * Builds the request for the cbsCreatePolicies operation. A caller fills the policy list, then
 * invoke hands this object and a fresh CaCbsCreatePoliciesResponse to the session and returns that
 * response. writeXml emits the inherited content followed by one policyList wrapper with a policy
 * element per item, and validate checks the same list under the same element names. Getters and
 * setters first call waitForMemberCreated with the element name of the field they touch.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.security.CaCbsPolicyType;
import com.telrator.client.list.CaCbsPolicyTypeList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CaCbsCreatePoliciesRequest extends CaBaseRequest {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "cbsCreatePoliciesRequest");
    public static final String OPERATION = "cbsCreatePolicies";

    protected static final String E_POLICY = "policy";
    protected static final String E_POLICY_LIST = "policyList";

    protected CaCbsPolicyTypeList policyList;

    public CaCbsCreatePoliciesRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    public CaCbsCreatePoliciesResponse invoke() throws Exception {
        CaCbsCreatePoliciesResponse response = new CaCbsCreatePoliciesResponse();
        wsdlSession.invoke(this, response);
        return response;
    }


    @NotNull
    public List<CaCbsPolicyType> getPolicyList() {
        waitForMemberCreated(E_POLICY_LIST);
        return policyList;
    }

    /**
     * A CaCbsPolicyTypeList argument is stored by reference, so later changes to it show up here.
     * Any other list is copied into a new list whose items are written as policy elements. A null
     * argument matches neither branch and leaves the current field as it was.
     */
    public void setPolicyList(@NotNull List<CaCbsPolicyType> policyList) {
        waitForMemberCreated(E_POLICY_LIST);
        if (policyList instanceof CaCbsPolicyTypeList) {
            this.policyList = (CaCbsPolicyTypeList)policyList;
        }
        else if (policyList != null) {
            this.policyList = new CaCbsPolicyTypeList(E_POLICY);
            this.policyList.addAll(policyList);
        }
    }


    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);

        // Written after super.writeXml, so the policy list always follows the inherited content.
        writeListElement(writer, E_POLICY_LIST, NAMESPACE, E_POLICY, NAMESPACE, policyList, false, true);
    }

    public void validate() throws CaValidationException {
        super.validate();

        validate(E_POLICY_LIST, policyList, E_POLICY, true);
    }

}
