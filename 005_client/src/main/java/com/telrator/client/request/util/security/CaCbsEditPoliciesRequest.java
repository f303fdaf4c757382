/*
 * Builds the request for cbsEditPolicies, whose body is a list of edit-policy entries rather than
 * the policy type used for creation. invoke sends this object with a fresh
 * CaCbsEditPoliciesResponse through the session and returns it. writeXml emits the inherited
 * content and then a policyList wrapper with one policy element per entry. validate checks the
 * same list under the same names, and every accessor first calls waitForMemberCreated with the
 * list's element name.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.security.CaCbsEditPolicyType;
import com.telrator.client.list.CaCbsEditPolicyTypeList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CaCbsEditPoliciesRequest extends CaBaseRequest {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "cbsEditPoliciesRequest");
    public static final String OPERATION = "cbsEditPolicies";

    protected static final String E_POLICY = "policy";
    protected static final String E_POLICY_LIST = "policyList";

    protected CaCbsEditPolicyTypeList policyList;

    public CaCbsEditPoliciesRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    public CaCbsEditPoliciesResponse invoke() throws Exception {
        CaCbsEditPoliciesResponse response = new CaCbsEditPoliciesResponse();
        wsdlSession.invoke(this, response);
        return response;
    }


    @NotNull
    public List<CaCbsEditPolicyType> getPolicyList() {
        waitForMemberCreated(E_POLICY_LIST);
        return policyList;
    }

    /**
     * A CaCbsEditPolicyTypeList is kept as the same object, so the caller's later edits reach the
     * request. Any other list is copied item by item into a new list named for policy elements.
     * Passing null changes nothing.
     */
    public void setPolicyList(@NotNull List<CaCbsEditPolicyType> policyList) {
        waitForMemberCreated(E_POLICY_LIST);
        if (policyList instanceof CaCbsEditPolicyTypeList) {
            this.policyList = (CaCbsEditPolicyTypeList)policyList;
        }
        else if (policyList != null) {
            this.policyList = new CaCbsEditPolicyTypeList(E_POLICY);
            this.policyList.addAll(policyList);
        }
    }


    public void writeXml(XmlWriter writer) throws XmlException {
        super.writeXml(writer);

        writeListElement(writer, E_POLICY_LIST, NAMESPACE, E_POLICY, NAMESPACE, policyList, false, true);
    }

    public void validate() throws CaValidationException {
        super.validate();

        validate(E_POLICY_LIST, policyList, E_POLICY, true);
    }

}
