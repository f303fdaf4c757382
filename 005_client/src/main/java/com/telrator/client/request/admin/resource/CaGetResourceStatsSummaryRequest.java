package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

/**
 * Summarizes the resource statistics collected for a resource.
 * <p>
 * See also the {@link CaGetResourceStatsSummaryResponse} and the parameter class
 * {@link CaPathTypeRequest} (superclass).
 * </p>
 */
public class CaGetResourceStatsSummaryRequest extends CaPathTypeRequest
{
    /** The namespace name; this is used as the default namespace for elements in this request object. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The namespace:name of the XSD type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getResourceStatsSummaryRequest");

    /** The WSDL operation name for this request. */
    public static final String OPERATION = "getResourceStatsSummary";

    /**
     * Creates a new request.
     * @param wsdlSession the session to use to make the web-services call
     */
    public CaGetResourceStatsSummaryRequest(CaSession wsdlSession)
    {
        // Path and type fields come from the superclass; this class only binds the XSD type and
        // the operation name.
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CaGetResourceStatsSummaryResponse invoke()
        throws Exception
    {
        // A new response per call keeps the summary fields of separate calls apart.
        CaGetResourceStatsSummaryResponse response = new CaGetResourceStatsSummaryResponse();
        wsdlSession.invoke(this, response);
        return response;
    }
}
