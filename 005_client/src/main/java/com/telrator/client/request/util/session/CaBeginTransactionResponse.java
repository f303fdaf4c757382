/*
 * Reply to beginTransaction with no elements of its own; it only fixes XS_TYPE and leaves parsing
 * and validation to CaBaseResponse. CaBeginTransactionRequest.invoke uses the package-private
 * constructor.
 */
package com.telrator.client.request.util.session;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaBeginTransactionResponse extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/session";
    public static final QName XS_TYPE    = new QName(NAMESPACE, "beginTransactionResponse");

        // ****************************************** constructor ************************************************

    CaBeginTransactionResponse() {
        super(XS_TYPE);
    }

    /**
     * Lets subclasses pass another type.
     */
    protected CaBeginTransactionResponse(QName xsType) {
        super(xsType);
    }

}
