/*
 * Represents the reply to the update-server-name operation in the server admin namespace. It adds
 * no members of its own, so it carries only what CaBaseResponse parses, tagged with the
 * updateServerNameResponse schema type.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaUpdateServerNameResponse extends CaBaseResponse {

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";

    public static final QName XS_TYPE = new QName(NAMESPACE, "updateServerNameResponse");

    //==================================================================================================================
    // Constructors:

    CaUpdateServerNameResponse() {
        super(XS_TYPE);
    }

    /**
     * Lets a subclass pass its own schema type name in place of XS_TYPE.
     */
    protected CaUpdateServerNameResponse(QName xsType) {
        super(xsType);
    }
}
