/*
 * Builds the closeSession call, which carries no elements of its own. invoke passes this request
 * and a new CaCloseSessionResponse to the CaSession and returns that response. Writing and
 * validation are left to CaBaseRequest.
 */
package com.telrator.client.request.util.session;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;

import javax.xml.namespace.QName;

public class CaCloseSessionRequest extends CaBaseRequest
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/session";
    public static final QName XS_TYPE    = new QName(NAMESPACE, "closeSessionRequest");
    public static final String OPERATION = "closeSession";


    // ****************************************** CaCloseSessionRequest **************************************

    public CaCloseSessionRequest (CaSession wsdlSession)
    {
        super(wsdlSession, XS_TYPE, OPERATION);
    }


    // ****************************************** invoke **********************************************

    @Override
    public CaCloseSessionResponse invoke() throws Exception
    {
        final CaCloseSessionResponse response = new CaCloseSessionResponse();
        // The same response instance is returned after the session call; an exception from it
        // propagates.
        wsdlSession.invoke(this, response);
        return response;
    }
}
