/*
 * Defines the getParentResource request by supplying only the schema type, the operation name and
 * a typed invoke, while CaPathTypeDetailRequest provides everything that is written and validated.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaGetParentResourceRequest extends CaPathTypeDetailRequest {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getParentResourceRequest");
    public static final String OPERATION = "getParentResource";


    // ==================== CONSTRUCTORS ===================================================================================================================================================

    public CaGetParentResourceRequest(CaSession wsdlSession) {
        // XS_TYPE and OPERATION are used only in this call to the base constructor.
        super(wsdlSession, XS_TYPE, OPERATION);
    }


// ======================================================================================================================================================================================
//                                  M E T H O D S
// ======================================================================================================================================================================================

    public CaGetParentResourceResponse invoke() throws Exception {
        // Creates the matching response, lets the session fill it, and returns it; failures
        // propagate as Exception.
        CaGetParentResourceResponse res = new CaGetParentResourceResponse();
        wsdlSession.invoke(this, res);
        return res;
    }

} // CaGetParentResourceRequest
