package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * Response to update Data source.
 */
public class CaUpdateDataSourceResponse extends CaResourcesResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateDataSourceResponse");

    /**
     * Constructor.
     */
    CaUpdateDataSourceResponse() {
        // Package-private; built by the data source request's invoke with this fixed type.
        super(XS_TYPE);
    }

    /**
     * Constructor.
     * <p/>
     * This is made available so that objects that inherit this class can easily overwrite the XS
     * type.
     *
     * @param xsType the qualified name.
     */
    protected CaUpdateDataSourceResponse(QName xsType) {
        // Lets a subclass override the qualified type.
        super(xsType);
    }
}
