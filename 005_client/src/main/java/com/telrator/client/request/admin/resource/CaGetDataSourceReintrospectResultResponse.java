/*
 * Response type for getDataSourceReintrospectResult; it adds only its schema name and takes all
 * its content from CaReintrospectResponse.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaGetDataSourceReintrospectResultResponse extends CaReintrospectResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource"; //$NON-NLS-N$
    public static final QName XS_TYPE = new QName(NAMESPACE,"getDataSourceReintrospectResultResponse"); //$NON-NLS-N$

    /**
     * Package-private, so the request's invoke in this package can create it.
     */
    CaGetDataSourceReintrospectResultResponse()
    {
        super(XS_TYPE);
    }

    protected CaGetDataSourceReintrospectResultResponse(QName xsType)
    {
        super(xsType);
    }

}
