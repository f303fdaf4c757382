/*
 * Response for getAncestorResources; it inherits all its parsing and data from CaResourcesResponse
 * and only names its own schema type.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaGetAncestorResourcesResponse
        extends CaResourcesResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getAncestorResourcesResponse");

    CaGetAncestorResourcesResponse() {
        super(XS_TYPE);
    }

    protected CaGetAncestorResourcesResponse(QName xsType) {
        super(xsType);
    }
}
