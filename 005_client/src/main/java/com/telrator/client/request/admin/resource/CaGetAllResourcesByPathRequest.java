/*
 * Builds the getAllResourcesByPath request. Its fields, XML and checks all come from
 * CaPathDetailRequest. This class only supplies its schema type and operation name, and in invoke
 * it pairs the request with a CaGetAllResourcesByPathResponse, returning the response instance it
 * gave to the session.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaGetAllResourcesByPathRequest
        extends CaPathDetailRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getAllResourcesByPathRequest");

    public static final String OPERATION = "getAllResourcesByPath";

    public CaGetAllResourcesByPathRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaGetAllResourcesByPathResponse invoke()
            throws Exception
    {
        CaGetAllResourcesByPathResponse response = new CaGetAllResourcesByPathResponse();

        wsdlSession.invoke(this, response);

        return response;
    }
}
