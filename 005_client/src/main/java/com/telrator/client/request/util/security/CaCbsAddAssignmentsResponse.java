/*
 * Response type for cbsAddAssignments that adds no elements of its own; it only supplies its XML
 * type. Its package-private constructor is the one the request's invoke uses.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaCbsAddAssignmentsResponse extends CaBaseResponse {

    //----------
    // Constants
    //----------

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE = new QName(NAMESPACE, "cbsAddAssignmentsResponse");

    CaCbsAddAssignmentsResponse() {
        super(XS_TYPE);
    }

    protected CaCbsAddAssignmentsResponse(QName xsType) {
        super(xsType);
    }
}
