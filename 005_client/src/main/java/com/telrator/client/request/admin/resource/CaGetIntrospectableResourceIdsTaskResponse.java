/*
 * Reply to starting the introspectable resource id task. It adds no fields or parsing, so all of
 * its content comes from CaServerTaskResponse.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaServerTaskResponse;

import javax.xml.namespace.QName;

/**
 * <p>Java class for getIntrospectableResourceIdsTaskResponse type.</p>
 *
 * @see CaGetIntrospectableResourceIdsTaskRequest
 */
public class CaGetIntrospectableResourceIdsTaskResponse extends CaServerTaskResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getIntrospectableResourceIdsTaskResponse");

    CaGetIntrospectableResourceIdsTaskResponse() {
        super(XS_TYPE);
    }

    /**
     * The protected constructor lets a subclass supply its own XML type instead of XS_TYPE.
     */
    protected CaGetIntrospectableResourceIdsTaskResponse(QName xsType) {
        super(xsType);
    }
}
