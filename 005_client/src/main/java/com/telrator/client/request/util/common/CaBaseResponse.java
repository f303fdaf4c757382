/*
 * Response base that tags itself with the baseResponse XML type by default, while subclasses pass
 * their own type name through the protected constructor.
 */
package com.telrator.client.request.util.common;

import com.telrator.client.CaAbstractResponse;

import javax.xml.namespace.QName;

public class CaBaseResponse extends CaAbstractResponse {

    //----------
    // Constants
    //----------

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/common";
    public static final QName XS_TYPE = new QName(NAMESPACE, "baseResponse");

    @SuppressWarnings("WeakerAccess")
    CaBaseResponse() {
        super(XS_TYPE);
    }

    protected CaBaseResponse(QName xsType) {
        super(xsType);
    }
}
