package com.telrator.client.request.admin.user;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

/**
 * This response has no data members.  It is used to get just the header information.
 */
public class CaAddUsersToGroupResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    public static final QName XS_TYPE = new QName(NAMESPACE, "addUsersToGroupResponse");

    //==================================================================================================================
    // Constructors:

    CaAddUsersToGroupResponse() {
        super(XS_TYPE);
    }

    /**
     * Lets a subclass reuse this class under another XML type name.
     */
    protected CaAddUsersToGroupResponse(QName xsType) {
        super(xsType);
    }
}
