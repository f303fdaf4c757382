/*
 * Builds a cancelCreateDomain request that adds nothing to the domain data from CaDomainRequest.
 * invoke sends it through the session with a new CaCancelCreateDomainResponse and returns that
 * response.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaCancelCreateDomainRequest extends CaDomainRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";

    public static final QName XS_TYPE = new QName(NAMESPACE, "cancelCreateDomainRequest");
    public static final String OPERATION = "cancelCreateDomain";

    //==================================================================================================================
    // Constructors:

    public CaCancelCreateDomainRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    //==================================================================================================================
    // Methods:

    @Override
    public CaCancelCreateDomainResponse invoke() throws Exception {
        CaCancelCreateDomainResponse response = new CaCancelCreateDomainResponse();
        this.wsdlSession.invoke(this, response);
        return response;
    }
}
