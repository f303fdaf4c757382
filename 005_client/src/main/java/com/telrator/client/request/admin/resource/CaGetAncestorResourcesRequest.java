/*
 * Builds the getAncestorResources request. Path, type and detail handling all come from
 * CaPathTypeDetailRequest. This class fixes the schema type and operation name, and invoke returns
 * the CaGetAncestorResourcesResponse that it hands to the session with the request.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaGetAncestorResourcesRequest
        extends CaPathTypeDetailRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getAncestorResourcesRequest");

    public static final String OPERATION = "getAncestorResources";

    public CaGetAncestorResourcesRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaGetAncestorResourcesResponse invoke()
            throws Exception
    {
        CaGetAncestorResourcesResponse response = new CaGetAncestorResourcesResponse();

        wsdlSession.invoke(this, response);

        return response;
    }
}
