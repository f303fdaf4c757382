/*
 * Asks for the result of the server task that lists introspectable resource ids. It adds no fields
 * of its own, so what it writes and validates comes from CaServerTaskResultRequest. invoke pairs
 * it with a new CaGetIntrospectableResourceIdsResultResponse, which the session receives and the
 * caller gets back.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaServerTaskResultRequest;

import javax.xml.namespace.QName;

/**
 * <p>Java class for getIntrospectableResourceIdsResultRequest type.</p>
 *
 * @see CaGetIntrospectableResourceIdsResultResponse
 */
public class CaGetIntrospectableResourceIdsResultRequest extends CaServerTaskResultRequest {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getIntrospectableResourceIdsResultRequest");
    public static final String OPERATION = "getIntrospectableResourceIdsResult";

    public CaGetIntrospectableResourceIdsResultRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaGetIntrospectableResourceIdsResultResponse invoke() throws Exception {
        CaGetIntrospectableResourceIdsResultResponse response = new CaGetIntrospectableResourceIdsResultResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

}
