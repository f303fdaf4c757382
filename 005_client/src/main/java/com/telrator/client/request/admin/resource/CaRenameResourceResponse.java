package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

/**
 * Class representing renameResource response.
 */
public class CaRenameResourceResponse extends CaBaseResponse
{
    /** The namespace for this class (value = {@value}). */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The xsi:type of this class (value = {@value}). */
    public static final QName XS_TYPE = new QName(NAMESPACE, "renameResourceResponse");

    /**
     * Package-private so only request classes in this package create it; the request fills it in
     * through the session.
     */
    CaRenameResourceResponse()
    {
        super(XS_TYPE);
	}

    /**
     * Lets a subclass reuse this parsing under its own xsi:type.
     */
    protected CaRenameResourceResponse(QName xsType)
    {
        super(xsType);
	}

}
