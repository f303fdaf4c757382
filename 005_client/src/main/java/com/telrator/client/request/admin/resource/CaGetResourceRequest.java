package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

/**
 * Gets information about a resource.
 * <p>
 * See also the {@link CaGetResourceResponse} and the parameter class
 * {@link CaPathTypeOptionalDetailRequest} (superclass).
 * </p>
 */
public class CaGetResourceRequest extends CaPathTypeOptionalDetailRequest
{
    /** The namespace name; this is used as the default namespace for elements in this request object. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The namespace:name of the XSD type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getResourceRequest");

    /** The WSDL operation name for this request. */
    public static final String OPERATION = "getResource";

    /**
     * Creates a new request.
     * @param wsdlSession the session to use to make the web-services call
     */
    public CaGetResourceRequest(CaSession wsdlSession)
    {
        // Path, type and optional detail fields come from the superclass; only the type name and
        // operation name differ here.
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CaGetResourceResponse invoke()
        throws Exception
    {
        // Each call gets a new response object, which holds the resources that the superclass
        // parses.
        CaGetResourceResponse response = new CaGetResourceResponse();
        wsdlSession.invoke(this, response);
        return response;
    }
}
