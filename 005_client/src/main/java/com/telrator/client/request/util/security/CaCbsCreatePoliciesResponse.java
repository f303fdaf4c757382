/*
 * Holds the reply to cbsCreatePolicies and adds no fields, so all of its parsing and state come
 * from CaBaseResponse; the package-private constructor is the one the request's invoke uses.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.request.util.common.CaBaseResponse;

public class CaCbsCreatePoliciesResponse extends CaBaseResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "cbsCreatePoliciesResponse");

    CaCbsCreatePoliciesResponse() {
        super(XS_TYPE);
    }

    protected CaCbsCreatePoliciesResponse(javax.xml.namespace.QName xsType) {
        super(xsType);
    }
}
