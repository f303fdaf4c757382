/*
 * Represents the reply to addUserToGroups. It declares no members, so only the content handled by
 * CaBaseResponse is read into it under the addUserToGroupsResponse schema type.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaAddUserToGroupsResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";

    public static final QName XS_TYPE = new QName(NAMESPACE, "addUserToGroupsResponse");

    //==================================================================================================================
    // Constructors:

    CaAddUserToGroupsResponse() {
        super(XS_TYPE);
    }

    /**
     * Lets a subclass give its own schema type name instead of XS_TYPE.
     */
    protected CaAddUserToGroupsResponse(QName xsType) {
        super(xsType);
    }
}
