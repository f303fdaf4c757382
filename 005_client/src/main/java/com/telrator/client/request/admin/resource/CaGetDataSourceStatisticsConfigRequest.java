/*
 * Request for getDataSourceStatisticsConfig. It declares no fields of its own, so the path it
 * sends and checks comes entirely from CaPathTypeRequest. invoke pairs it with a new
 * CaGetDataSourceStatisticsConfigResponse through the session.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

/**
 * Retrieve the data source's statistics configuration for the specified data source path.
 */
public class CaGetDataSourceStatisticsConfigRequest extends CaPathTypeRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource"; //$NON-NLS-N$
    public static final QName XS_TYPE = new QName(NAMESPACE,"getDataSourceStatisticsConfigRequest"); //$NON-NLS-N$
    public static final String OPERATION = "getDataSourceStatisticsConfig"; //$NON-NLS-N$

    public CaGetDataSourceStatisticsConfigRequest(CaSession wsdlSession)
    {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaGetDataSourceStatisticsConfigResponse invoke() throws Exception
    {
        // The session call receives both objects, and the response returned is that same instance.
        CaGetDataSourceStatisticsConfigResponse response = new CaGetDataSourceStatisticsConfigResponse();
        wsdlSession.invoke(this, response);
        return response;
    }
}
