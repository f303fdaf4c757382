/*
 * Holds the reply to removeLoginModule. It has no members of its own, so everything comes from the
 * base response.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaRemoveLoginModuleResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE    = new QName(NAMESPACE, "removeLoginModuleResponse");

    /**
     * Package-private, created by the request's invoke with this class's own XML type.
     */
    CaRemoveLoginModuleResponse() {
        super(XS_TYPE);
    }

    protected CaRemoveLoginModuleResponse(QName type) {
        super(type);
    }
}
