/*
 * Reply to starting the introspected resource id task. It adds nothing of its own, so everything
 * it carries comes from CaServerTaskResponse.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaServerTaskResponse;

import javax.xml.namespace.QName;

/**
 * <p>Java class for getIntrospectedResourceIdsTaskResponse type.</p>
 *
 * @see CaGetIntrospectedResourceIdsTaskRequest
 */
public class CaGetIntrospectedResourceIdsTaskResponse extends CaServerTaskResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getIntrospectedResourceIdsTaskResponse");

    CaGetIntrospectedResourceIdsTaskResponse() {
        super(XS_TYPE);
    }

    /**
     * The protected constructor lets a subclass pass its own XML type in place of XS_TYPE.
     */
    protected CaGetIntrospectedResourceIdsTaskResponse(QName xsType) {
        super(xsType);
    }
}
