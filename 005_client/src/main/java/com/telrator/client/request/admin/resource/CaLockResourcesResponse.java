/*
 * Response type for lockResources, tagged with the lockResourcesResponse qualified name on top of
 * CaResourcesResponse.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaLockResourcesResponse
    extends CaResourcesResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE    = new QName( NAMESPACE, "lockResourcesResponse" );

    ////////////////////////////////////////////////////////////

    CaLockResourcesResponse()
    {
        super( XS_TYPE );
    }

    protected CaLockResourcesResponse( final QName xsType )
    {
        super( xsType );
    }
}
