package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * Response to update Data source port.
 */
public class CaUpdateDataSourcePortResponse extends CaResourcesResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateDataSourcePortResponse");

    /**
     * Constructor.
     */
    CaUpdateDataSourcePortResponse() {
        // Package-private; built by the port request's invoke with this fixed type.
        super(XS_TYPE);
    }

    /**
     * Constructor.
     *
     * This is made available so that objects that inherit this class can easily overwrite the XS
     * type.
     *
     * @param xsType the qualified name.
     */
    protected CaUpdateDataSourcePortResponse(QName xsType) {
        // Lets a subclass override the qualified type.
        super(xsType);
    }
}
