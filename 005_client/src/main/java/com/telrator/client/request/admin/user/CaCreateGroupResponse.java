/*
 * Represents the reply to createGroup. It declares no members, so it holds only the content
 * CaBaseResponse reads, under the createGroupResponse schema type.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaCreateGroupResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
    public static final QName XS_TYPE = new QName(NAMESPACE, "createGroupResponse");

    //==================================================================================================================
    // Constructors:

    CaCreateGroupResponse() {
        super(XS_TYPE);
    }

    /**
     * Lets a subclass substitute its own schema type for XS_TYPE.
     */
    protected CaCreateGroupResponse(QName xsType) {
        super(xsType);
    }
}
