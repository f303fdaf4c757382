package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * Class representing unlockResource response.
 */
public class CaUnlockResourceResponse extends CaResourcesResponse
{
    /** The namespace for this class (value = {@value}). */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The xsi:type of this class (value = {@value}). */
    public static final QName XS_TYPE = new QName(NAMESPACE, "unlockResourceResponse");

    /**
     * Shares the resources list parsing of CaResourcesResponse under its own xsi:type.
     */
    CaUnlockResourceResponse()
    {
        super(XS_TYPE);
	}

    protected CaUnlockResourceResponse(QName xsType)
    {
        super(xsType);
	}

}
