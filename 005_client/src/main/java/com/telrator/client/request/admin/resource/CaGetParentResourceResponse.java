/*
 * Names the getParentResource reply type, with all decoding, fields and validation inherited from
 * CaResourcesResponse.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaGetParentResourceResponse extends CaResourcesResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getParentResourceResponse");


    // ==================== CONSTRUCTORS ===================================================================================================================================================

    CaGetParentResourceResponse() {
        // Package-private, so the default-typed response is created within this package, as the
        // request's invoke does.
        super(XS_TYPE);
    }

    protected CaGetParentResourceResponse(QName xsType) {
        super(xsType);
    }


} // CaGetParentResourceResponse
