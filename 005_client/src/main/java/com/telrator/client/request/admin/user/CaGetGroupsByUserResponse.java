package com.telrator.client.request.admin.user;

import javax.xml.namespace.QName;

/**
 * Data type representing <code>getGroupsByUserResponse</code>.
 */
public class CaGetGroupsByUserResponse
    extends CaBaseGroupsResponse
{
    /** The xml namespace for this data type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    /** The xml qualified name for this data type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getGroupsByUserResponse");

    // --------------------------------------------

    CaGetGroupsByUserResponse() { super(XS_TYPE); }
    /**
     * Subclasses pass their own qualified name; the groups field comes from CaBaseGroupsResponse.
     */
    protected CaGetGroupsByUserResponse(QName xsType) { super(xsType); }
}
