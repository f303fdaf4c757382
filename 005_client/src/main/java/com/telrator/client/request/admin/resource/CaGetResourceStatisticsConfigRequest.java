package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

/**
 * Gets the statistics configuration for a resource.
 * <p>
 * See also the {@link CaGetResourceStatisticsConfigResponse} and the parameter class
 * {@link CaPathTypeRequest} (superclass).
 * </p>
 */
public class CaGetResourceStatisticsConfigRequest extends CaPathTypeRequest
{
    /** The namespace name; this is used as the default namespace for elements in this request object. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

    /** The namespace:name of the XSD type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getResourceStatisticsConfigRequest");

    /** The WSDL operation name for this request. */
    public static final String OPERATION = "getResourceStatisticsConfig";

    /**
     * Creates a new request.
     * @param wsdlSession the session to use to make the web-services call
     */
    public CaGetResourceStatisticsConfigRequest(CaSession wsdlSession)
    {
        // Path and type fields come from the superclass; this class only binds the XSD type and
        // the operation name.
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CaGetResourceStatisticsConfigResponse invoke()
        throws Exception
    {
        // A new response is created per call, so its statisticsConfig member waits on this call's
        // parse alone.
        CaGetResourceStatisticsConfigResponse response = new CaGetResourceStatisticsConfigResponse();
        wsdlSession.invoke(this, response);
        return response;
    }
}
