package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

/**
 * Data type representing <code>getGroupsRequest</code>.
 * <p/>
 * Gets a list of groups from the system.
 */
public class CaGetGroupsRequest
    extends CaDomainMultiNameRequest
{
    /** The xml namespace for this data type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    /** The xml qualified name for this data type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getGroupsRequest");
    /** The web service operation name for this request type. */
    public static final String OPERATION = "getGroups";

    // --------------------------------------------

    public CaGetGroupsRequest(CaSession wsdlSession) { super(wsdlSession, XS_TYPE, OPERATION); }

    // --------------------------------------------

    @Override
    public CaGetGroupsResponse invoke()
        throws Exception
    {
        // Each call gets its own response; the domain and names come from
        // CaDomainMultiNameRequest.
        CaGetGroupsResponse response = new CaGetGroupsResponse();
        wsdlSession.invoke(this, response);
        return response;
    }
}
