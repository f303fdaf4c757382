/*
 * Response for getAllResourcesByPath; it reuses CaResourcesResponse unchanged, differing only in
 * the schema type that its constructors pass up.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaGetAllResourcesByPathResponse
        extends CaResourcesResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getAllResourcesByPathResponse");

    CaGetAllResourcesByPathResponse() {
        super(XS_TYPE);
    }

    protected CaGetAllResourcesByPathResponse(QName xsType) {
        super(xsType);
    }
}
