/*
 * Holds the reply to rbsWriteFilterPolicy. It declares no fields, so all parsing and checking come
 * from the base response.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaRbsWriteFilterPolicyResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE    = new QName(NAMESPACE, "rbsWriteFilterPolicyResponse");

    /**
     * Package-private default constructor, used by the request's invoke.
     */
    CaRbsWriteFilterPolicyResponse() {
        super(XS_TYPE);
    }

    protected CaRbsWriteFilterPolicyResponse(QName type) {
        super(type);
    }
}
