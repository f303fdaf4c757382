/*
 * Builds the rbsGetFilterPolicyList request, which has no parameters of its own. It therefore
 * overrides neither writeXml nor validate. It only pairs the operation name with
 * CaRbsGetFilterPolicyListResponse.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;

import javax.xml.namespace.QName;

public class CaRbsGetFilterPolicyListRequest extends CaBaseRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
    public static final QName XS_TYPE = new QName(NAMESPACE, "rbsGetFilterPolicyListRequest");
    public static final String OPERATION = "rbsGetFilterPolicyList";

    public CaRbsGetFilterPolicyListRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaRbsGetFilterPolicyListResponse invoke() throws Exception {
        // The policy summaries are read from the returned response, which is the same object
        // handed to the session.
        CaRbsGetFilterPolicyListResponse ret = new CaRbsGetFilterPolicyListResponse();
        wsdlSession.invoke(this,ret);
        return ret;
    }
}
