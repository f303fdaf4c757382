package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

/**
 * Response to update the data source child information using a filter.
 */
public class CaUpdateDataSourceChildInfosWithFilterResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateDataSourceChildInfosWithFilterResponse");

    /**
     * Constructor.
     */
    CaUpdateDataSourceChildInfosWithFilterResponse() {
        // Package-private so the matching request's invoke builds it with this fixed type.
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
    protected CaUpdateDataSourceChildInfosWithFilterResponse(QName xsType) {
        // Lets a subclass override the qualified type.
        super(xsType);
    }
}
