/*
 * Defines the getMostRecentIntrospectionStatus request on top of CaPathDetailRequest, which
 * supplies everything that is written and validated. Only the schema type, the operation name and
 * a typed invoke are added here.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaGetMostRecentIntrospectionStatusRequest extends CaPathDetailRequest {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "getMostRecentIntrospectionStatusRequest");
    public static final String OPERATION = "getMostRecentIntrospectionStatus";


    // ==================== CONSTRUCTORS ===================================================================================================================================================

    public CaGetMostRecentIntrospectionStatusRequest(CaSession wsdlSession) {
        // XS_TYPE and OPERATION go to the base constructor, which is the only place this class
        // uses either value.
        super(wsdlSession, XS_TYPE, OPERATION);
    }


// ======================================================================================================================================================================================
//                                  M E T H O D S
// ======================================================================================================================================================================================

    public CaGetMostRecentIntrospectionStatusResponse invoke() throws Exception {
        // Pairs this request with a new CaGetMostRecentIntrospectionStatusResponse, lets the
        // session fill it, and returns it.
        CaGetMostRecentIntrospectionStatusResponse res = new CaGetMostRecentIntrospectionStatusResponse();
        wsdlSession.invoke(this, res);
        return res;
    }

} // CaGetMostRecentIntrospectionStatusRequest
