package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * The getDataSourceChildResourcesResponse XML schema type declares no members of its own;
 * the resources it returns are handled by {@link CaResourcesResponse}.
 */
public class CaGetDataSourceChildResourcesResponse extends CaResourcesResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource"; //$NON-NLS-N$
    public static final QName XS_TYPE = new QName(NAMESPACE,"getDataSourceChildResourcesResponse"); //$NON-NLS-N$

    /**
     * Package-private no-argument constructor binds the response to this class's own schema type;
     * subclasses pass their own type through the protected constructor.
     */
    CaGetDataSourceChildResourcesResponse()
    {
        super(XS_TYPE);
    }

    /**
     * Lets a subclass reuse this class's parsing while reporting a different XML schema type.
     */
    protected CaGetDataSourceChildResourcesResponse(QName xsType)
    {
        super(xsType);
    }
}
