/*
 * Reply to the update-server-attributes call; it adds no fields and only passes its schema type to
 * CaBaseResponse, which does all reading of the reply.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaUpdateServerAttributesResponse
    extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateServerAttributesResponse");


    CaUpdateServerAttributesResponse( ) { super( XS_TYPE ); }

    protected CaUpdateServerAttributesResponse( QName xsType ) { super( xsType ); }

}
