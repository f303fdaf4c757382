package com.telrator.client.request.admin.user;

import javax.xml.namespace.QName;

/**
 * Data type representing <code>getGroupsResponse</code>.
 */
public class CaGetGroupsResponse
    extends CaBaseGroupsResponse
{
    /** The xml namespace for this data type. */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    /** The xml qualified name for this data type. */
    public static final QName XS_TYPE = new QName(NAMESPACE, "getGroupsResponse");

    // --------------------------------------------

    CaGetGroupsResponse() { super(XS_TYPE); }
    /**
     * Subclasses pass their own qualified name; the groups field is inherited.
     */
    protected CaGetGroupsResponse(QName xsType) { super(xsType); }
}
