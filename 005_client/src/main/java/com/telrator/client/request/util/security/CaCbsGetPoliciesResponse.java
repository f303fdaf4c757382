/*
 * Carries the reply to cbsGetPolicies as a list of returned policy entries. parseCurrentXmlElement
 * takes over only the policyList child, building the list and letting it read its own policy
 * items, and hands every other child to CaBaseResponse. getPolicyList waits on the policyList
 * member name, which parsing announces through notifyMemberCreated.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.security.CaCbsPolicyReturnType;
import com.telrator.client.list.CaCbsPolicyReturnTypeList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CaCbsGetPoliciesResponse extends CaBaseResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "cbsGetPoliciesResponse");

    protected static final String E_POLICY = "policy";
    protected static final String E_POLICY_LIST = "policyList";

    protected CaCbsPolicyReturnTypeList policyList;

    CaCbsGetPoliciesResponse() {
        super(XS_TYPE);
    }

    protected CaCbsGetPoliciesResponse(javax.xml.namespace.QName xsType) {
        super(xsType);
    }


    @NotNull
    public List<CaCbsPolicyReturnType> getPolicyList() {
        waitForMemberCreated(E_POLICY_LIST);
        return policyList;
    }

    /**
     * Null leaves the list as it was. A CaCbsPolicyReturnTypeList is kept by reference, and any
     * other list is copied.
     */
    public void setPolicyList(@NotNull List<CaCbsPolicyReturnType> policyList) {
        waitForMemberCreated(E_POLICY_LIST);
        if (policyList instanceof CaCbsPolicyReturnTypeList) {
            this.policyList = (CaCbsPolicyReturnTypeList)policyList;
        }
        else if (policyList != null) {
            this.policyList = new CaCbsPolicyReturnTypeList(E_POLICY);
            this.policyList.addAll(policyList);
        }
    }


    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_POLICY_LIST.equals(reader.getName())) {
            // The field is replaced and marked as needing parse together under
            // parseInfo.parseLock. The member is announced before parseXml reads its items. A
            // repeated policyList element replaces the earlier list rather than adding to it.
            synchronized (parseInfo.parseLock) {
                policyList = new CaCbsPolicyReturnTypeList(E_POLICY);
                policyList.setNeedsParse(true);
            }
            notifyMemberCreated(E_POLICY_LIST);
            policyList.parseXml(reader);
        }
        else {
            super.parseCurrentXmlElement(reader);
        }
    }

    public void validate() throws CaValidationException {
        super.validate();

        validate(E_POLICY_LIST, policyList, E_POLICY, true);
    }

}
