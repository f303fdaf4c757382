/*
 * Names the getLockedResources reply type, while decoding, fields and validation all come from
 * CaResourcesResponse.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaGetLockedResourcesResponse extends CaResourcesResponse {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getLockedResourcesResponse");


    // ==================== CONSTRUCTORS ===================================================================================================================================================

    CaGetLockedResourcesResponse() {
        // Package-private, so this default-typed response is created within this package, as by
        // the request's invoke.
        super(XS_TYPE);
    }

    protected CaGetLockedResourcesResponse(QName xsType) {
        super(xsType);
    }


} // CaGetLockedResourcesResponse
