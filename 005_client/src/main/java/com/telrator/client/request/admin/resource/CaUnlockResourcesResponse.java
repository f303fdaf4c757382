package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * Class representing unlockResources response.
 */
public class CaUnlockResourcesResponse extends CaResourcesResponse
{
    /** The namespace for this class (value = {@value}). */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The xsi:type of this class (value = {@value}). */
    public static final QName XS_TYPE = new QName(NAMESPACE, "unlockResourcesResponse");

    /**
     * Reuses the resources list parsing under its own xsi:type.
     */
    CaUnlockResourcesResponse()
    {
        super(XS_TYPE);
	}

    protected CaUnlockResourcesResponse(QName xsType)
    {
        super(xsType);
	}

}
