/*
 * Asks for the result of the server task that lists introspected resource ids. It adds no fields,
 * so writing and validation come entirely from CaServerTaskResultRequest. invoke creates a
 * CaGetIntrospectedResourceIdsResultResponse, gives it to the session and returns it.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaServerTaskResultRequest;

import javax.xml.namespace.QName;

/**
 * <p>Java class for getIntrospectedResourceIdsResultRequest type.</p>
 *
 * @see CaGetIntrospectedResourceIdsResultResponse
 */
public class CaGetIntrospectedResourceIdsResultRequest extends CaServerTaskResultRequest {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /**
     * Qualifying NAMESPACE with the class name refers to this class's own constant, the same value
     * the plain name gives.
     */
    public static final QName XS_TYPE = new QName(CaGetIntrospectedResourceIdsResultRequest.NAMESPACE, "getIntrospectedResourceIdsResultRequest");
    public static final String OPERATION = "getIntrospectedResourceIdsResult";

    public CaGetIntrospectedResourceIdsResultRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    @Override
    public CaGetIntrospectedResourceIdsResultResponse invoke() throws Exception {
        CaGetIntrospectedResourceIdsResultResponse response = new CaGetIntrospectedResourceIdsResultResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

}
