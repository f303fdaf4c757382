package com.telrator.client.request.admin.user;

import javax.xml.namespace.QName;

/**
 * Data type representing <code>getUsersByGroupResponse</code>.
 */
public class CaGetUsersByGroupResponse
    extends CaBaseUserResponse
{
    /** The xml namespace for this data type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    /** The xml qualified name for this data type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getUsersByGroupResponse");

    // --------------------------------------------

    CaGetUsersByGroupResponse() { super(XS_TYPE); }
    /**
     * Subclasses pass their own qualified name; the users field comes from CaBaseUserResponse.
     */
    protected CaGetUsersByGroupResponse(QName xsType) { super(xsType); }
}
