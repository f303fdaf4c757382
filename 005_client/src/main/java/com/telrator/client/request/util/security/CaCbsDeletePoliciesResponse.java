/*
 * Holds the reply to cbsDeletePolicies with no fields of its own, relying on CaBaseResponse for
 * parsing; the package-private constructor is the one CaCbsDeletePoliciesRequest.invoke calls.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.request.util.common.CaBaseResponse;

public class CaCbsDeletePoliciesResponse extends CaBaseResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "cbsDeletePoliciesResponse");

    CaCbsDeletePoliciesResponse() {
        super(XS_TYPE);
    }

    protected CaCbsDeletePoliciesResponse(javax.xml.namespace.QName xsType) {
        super(xsType);
    }
}
