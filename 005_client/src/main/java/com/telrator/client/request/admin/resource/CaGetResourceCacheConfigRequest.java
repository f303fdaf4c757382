/*
 * Builds the getResourceCacheConfig request on top of CaPathTypeRequest, which supplies everything
 * that is written and validated. This class adds only the schema type, the operation name and an
 * invoke that returns the typed response.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

/**
 * Retrieve the cache configuration for a resource.
 */
public class CaGetResourceCacheConfigRequest extends CaPathTypeRequest {
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /**
     * XS_TYPE and OPERATION are handed to the base constructor, the only place this class uses
     * them.
     */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getResourceCacheConfigRequest");
    public static final String OPERATION = "getResourceCacheConfig";


    // ==================== CONSTRUCTORS ===================================================================================================================================================

    public CaGetResourceCacheConfigRequest(CaSession wsdlSession) {
        super(wsdlSession, XS_TYPE, OPERATION);
    }


// ======================================================================================================================================================================================
//                                  M E T H O D S
// ======================================================================================================================================================================================

    public CaGetResourceCacheConfigResponse invoke() throws Exception {
        // Pairs this request with a new CaGetResourceCacheConfigResponse, lets the session fill
        // it, and returns it; any failure propagates as the declared Exception.
        CaGetResourceCacheConfigResponse res = new CaGetResourceCacheConfigResponse();
        wsdlSession.invoke(this, res);
        return res;
    }

} // CaGetResourceCacheConfigRequest
