package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

/**
 * Response to update the data source child information, that is the configuration of the child table(s).
 */
public class CaUpdateDataSourceChildInfosResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateDataSourceChildInfosResponse");

    /**
     * Constructor.
     */
    CaUpdateDataSourceChildInfosResponse() {
        // Package-private, so only requests in this package, through invoke, create the response
        // with its fixed type.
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
    protected CaUpdateDataSourceChildInfosResponse(QName xsType) {
        // Lets a subclass supply a different qualified type while reusing this response.
        super(xsType);
    }
}
