/*
 * Builds the getCachedResourceStatisticsConfig request. Its target fields and XML come from
 * CaPathTypeRequest, and this class only fixes the schema type and operation name.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

/**
 * Request to get the config properties associated with the cached resource statistics.
 */
public class CaGetCachedResourceStatisticsConfigRequest
        extends CaPathTypeRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getCachedResourceStatisticsConfigRequest");

    public static final String OPERATION = "getCachedResourceStatisticsConfig";

    public CaGetCachedResourceStatisticsConfigRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaGetCachedResourceStatisticsConfigResponse invoke()
            throws Exception
    {
        // Each call creates a new CaGetCachedResourceStatisticsConfigResponse, hands it with this
        // request to the session and returns that same object; session exceptions propagate
        // unchanged.
        CaGetCachedResourceStatisticsConfigResponse response =
                new CaGetCachedResourceStatisticsConfigResponse();

        wsdlSession.invoke(this, response);

        return response;
    }
}
