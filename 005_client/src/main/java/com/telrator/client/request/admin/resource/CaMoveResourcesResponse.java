/*
 * Response type for moveResources, tagged with the moveResourcesResponse qualified name on top of
 * CaBaseResponse.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaMoveResourcesResponse
    extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName  XS_TYPE   = new QName( NAMESPACE, "moveResourcesResponse" );

    ////////////////////////////////////////////////////////////

    CaMoveResourcesResponse()
    {
        // Package-private, so only this package can build it with the default type, as
        // CaMoveResourcesRequest.invoke does. Subclasses pass another QName through the protected
        // constructor.
        super( XS_TYPE );
    }

    protected CaMoveResourcesResponse( final QName xsType )
    {
        super( xsType );
    }

}
