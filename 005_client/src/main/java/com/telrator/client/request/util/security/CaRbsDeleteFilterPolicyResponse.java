/*
 * Holds the reply to rbsDeleteFilterPolicy. It declares no members, so everything it reads or
 * checks comes from the base response.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaRbsDeleteFilterPolicyResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE = new QName(NAMESPACE, "rbsDeleteFilterPolicyResponse");

    /**
     * Package-private default constructor, used by the request's invoke with this class's own XML
     * type.
     */
    CaRbsDeleteFilterPolicyResponse() {
        super(XS_TYPE);
    }

    protected CaRbsDeleteFilterPolicyResponse(QName type) {
        super(type);
    }
}
