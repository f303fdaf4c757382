/*
 * Reply to closeTransaction with no elements of its own; it only fixes XS_TYPE and leaves parsing
 * and validation to CaBaseResponse.
 */
package com.telrator.client.request.util.session;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaCloseTransactionResponse extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/session";
    public static final QName XS_TYPE    = new QName(NAMESPACE, "closeTransactionResponse");

        // ****************************************** constructor ************************************************

    CaCloseTransactionResponse() {
        super(XS_TYPE);
    }

    /**
     * Lets subclasses pass another type; CaCloseTransactionRequest.invoke uses the package-private
     * constructor.
     */
    protected CaCloseTransactionResponse(QName xsType) {
        super(xsType);
    }

}
