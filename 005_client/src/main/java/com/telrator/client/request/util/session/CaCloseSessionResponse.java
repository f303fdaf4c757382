/*
 * Reply to closeSession with no elements of its own; parsing and validation stay in
 * CaBaseResponse.
 */
package com.telrator.client.request.util.session;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaCloseSessionResponse extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/session";
    public static final QName XS_TYPE    = new QName(NAMESPACE, "closeSessionResponse");

        // ****************************************** constructor ************************************************

    CaCloseSessionResponse() {
        super(XS_TYPE);
    }

    /**
     * Lets subclasses use another XS_TYPE; CaCloseSessionRequest.invoke uses the package-private
     * one.
     */
    protected CaCloseSessionResponse(QName xsType) {
        super(xsType);
    }

}
