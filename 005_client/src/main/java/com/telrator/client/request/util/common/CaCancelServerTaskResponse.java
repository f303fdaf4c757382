/*
 * Response type for cancelServerTask that adds no elements of its own; it only tags itself with
 * its own XML type and otherwise relies on CaBaseResponse.
 */
package com.telrator.client.request.util.common;

import javax.xml.namespace.QName;

public class CaCancelServerTaskResponse extends CaBaseResponse {

    //----------
    // Constants
    //----------

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/common";
    public static final QName XS_TYPE = new QName(NAMESPACE, "cancelServerTaskResponse");

    @SuppressWarnings("WeakerAccess")
    CaCancelServerTaskResponse() {
        super(XS_TYPE);
    }

    protected CaCancelServerTaskResponse(QName xsType) {
        super(xsType);
    }
}
