package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

/**
 * Data type representing <code>getUsersRequest</code>.
 * <p/>
 * Get a list of users from the system.
 */
public class CaGetUsersRequest
    extends CaDomainMultiNameRequest
{
    /** The xml namespace for this data type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    /** The xml qualified name for this data type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getUsersRequest");
    /** The web service operation name for this request type. */
    public static final String OPERATION = "getUsers";

    // --------------------------------------------

    public CaGetUsersRequest(CaSession wsdlSession) { super(wsdlSession, XS_TYPE, OPERATION); }

    // --------------------------------------------

    @Override
    public CaGetUsersResponse invoke()
        throws Exception
    {
        // Each call gets its own response; the request fields come from CaDomainMultiNameRequest.
        CaGetUsersResponse response = new CaGetUsersResponse();
        wsdlSession.invoke(this, response);
        return response;
    }
}
