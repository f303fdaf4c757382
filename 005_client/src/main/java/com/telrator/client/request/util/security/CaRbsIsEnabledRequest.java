/*
 * Builds the rbsIsEnabled request, which carries no parameters. It only pairs the operation name
 * with CaRbsIsEnabledResponse, where the returned enabled flag is read.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;

import javax.xml.namespace.QName;

public class CaRbsIsEnabledRequest extends CaBaseRequest {

    public static final String NAMESPACE       = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE          = new QName(NAMESPACE, "rbsIsEnabledRequest");
    public static final String OPERATION       = "rbsIsEnabled";

    public CaRbsIsEnabledRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaRbsIsEnabledResponse invoke() throws Exception {
        // A new response per call. The caller reads isEnabled from it after the session has been
        // given both objects.
        CaRbsIsEnabledResponse ret = new CaRbsIsEnabledResponse();
        wsdlSession.invoke(this,ret);
        return ret;
    }
}
