package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;

import javax.xml.namespace.QName;

/**
 * Data type representing <code>getUserRequest</code>.
 * <p/>
 * Get a user from the system.
 */
public class CaGetUserRequest
    extends CaBaseRequest
{
    /** The xml namespace for this data type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    /** The xml qualified name for this data type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getUserRequest");
    /** The web service operation name for this request type. */
    public static final String OPERATION = "getUser";

    // --------------------------------------------

    public CaGetUserRequest(CaSession wsdlSession) { super(wsdlSession, XS_TYPE, OPERATION); }

    // --------------------------------------------

    @Override
    public CaGetUserResponse invoke()
        throws Exception
    {
        // This request writes no fields of its own; each call gets a fresh response.
        CaGetUserResponse response = new CaGetUserResponse();
        wsdlSession.invoke(this, response);
        return response;
    }
}
