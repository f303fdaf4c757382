/*
 * Response type for createResource; it adds nothing to CaResourcesResponse beyond its own schema
 * type, which either constructor passes up.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaCreateResourceResponse
        extends CaResourcesResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "createResourceResponse");

    CaCreateResourceResponse() {
        super(XS_TYPE);
    }

    protected CaCreateResourceResponse(QName xsType) {
        super(xsType);
    }
}
