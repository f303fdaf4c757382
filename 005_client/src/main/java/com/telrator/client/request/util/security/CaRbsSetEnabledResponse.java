/*
 * Holds the reply to rbsSetEnabled. It has no members of its own, so everything comes from the
 * base response.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaRbsSetEnabledResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE    = new QName(NAMESPACE, "rbsSetEnabledResponse");

    /**
     * Package-private, used by the request's invoke with this class's own XML type.
     */
    CaRbsSetEnabledResponse() {
        super(XS_TYPE);
    }

    protected CaRbsSetEnabledResponse(QName type) {
        super(type);
    }
}
