package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;

import javax.xml.namespace.QName;

/**
 * Data type representing <code>getDomainTypesRequest</code>.
 * <p/>
 * Gets the domain types.
 */
public class CaGetDomainTypesRequest
    extends CaBaseRequest
{
    /** The xml namespace for this data type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    /** The xml qualified name for this data type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getDomainTypesRequest");
    /** The web service operation name for this request type. */
    public static final String OPERATION = "getDomainTypes";

    // --------------------------------------------

    public CaGetDomainTypesRequest(CaSession wsdlSession) { super(wsdlSession, XS_TYPE, OPERATION); }

    // --------------------------------------------

    @Override
    public CaGetDomainTypesResponse invoke()
        throws Exception
    {
        // A fresh response per call, so each invocation has its own result.
        CaGetDomainTypesResponse response = new CaGetDomainTypesResponse();
        // The session sends this request and fills the response it is given.
        wsdlSession.invoke(this, response);
        return response;
    }
}
