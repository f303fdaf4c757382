/*
 * Request for getDependentResources. It adds no fields of its own and takes its path, type and
 * detail handling from CaPathTypeDetailRequest.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaGetDependentResourcesRequest extends CaPathTypeDetailRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource"; //$NON-NLS-N$
    public static final QName XS_TYPE = new QName(NAMESPACE,"getDependentResourcesRequest"); //$NON-NLS-N$
    public static final String OPERATION = "getDependentResources"; //$NON-NLS-N$

    public CaGetDependentResourcesRequest(CaSession wsdlSession)
    {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaGetDependentResourcesResponse invoke() throws Exception
    {
        // The session call receives this request and a new response, and invoke returns that same
        // response.
        CaGetDependentResourcesResponse response = new CaGetDependentResourcesResponse();
        wsdlSession.invoke(this, response);
        return response;
    }
}
