/*
 * Builds the lockResources call on top of the inherited multi-path, detail-level request, which
 * holds the entry list and the detail level. invoke hands this request and a fresh
 * CaLockResourcesResponse to the session, then returns that response.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaLockResourcesRequest
    extends CaMultiPathTypeDetailRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE    = new QName( NAMESPACE, "lockResourcesRequest" );

    public static final String OPERATION = "lockResources";

    ////////////////////////////////////////////////////////////

    public CaLockResourcesRequest( CaSession wsdlSession )
    {
        super( wsdlSession, XS_TYPE, OPERATION );
    }

    ////////////////////////////////////////////////////////////

    public CaLockResourcesResponse invoke()
        throws Exception
    {
        // The response starts empty and goes to the session call with this request. The same
        // object is then returned, and any exception from the call reaches the caller.
        final CaLockResourcesResponse response = new CaLockResourcesResponse();
        wsdlSession.invoke( this, response );
        return response;
    }

    ////////////////////////////////////////////////////////////

}
