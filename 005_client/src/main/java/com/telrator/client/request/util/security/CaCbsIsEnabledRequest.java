/*
 * Sends the cbsIsEnabled operation, which carries no fields of its own. invoke hands this request
 * and a new CaCbsIsEnabledResponse to the session and returns the response, from which isEnabled
 * reads the flag.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;

public class CaCbsIsEnabledRequest extends CaBaseRequest {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "cbsIsEnabledRequest");
    public static final String OPERATION = "cbsIsEnabled";

    public CaCbsIsEnabledRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    public CaCbsIsEnabledResponse invoke() throws Exception {
        CaCbsIsEnabledResponse response = new CaCbsIsEnabledResponse();
        wsdlSession.invoke(this, response);
        return response;
    }
}
