package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * The getDependentResourcesResponse XML schema type declares no members of its own;
 * the resources it returns are handled by {@link CaResourcesResponse}.
 */
public class CaGetDependentResourcesResponse extends CaResourcesResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource"; //$NON-NLS-N$
    public static final QName XS_TYPE = new QName(NAMESPACE,"getDependentResourcesResponse"); //$NON-NLS-N$

    /**
     * Package-private so only this package creates empty responses for invoke to fill.
     */
    CaGetDependentResourcesResponse()
    {
        super(XS_TYPE);
    }

    protected CaGetDependentResourcesResponse(QName xsType)
    {
        super(xsType);
    }
}
