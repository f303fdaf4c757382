/*
 * Reply type for the remove-licenses call; it adds no fields and only binds the base response to
 * its schema type, so all parsing falls to CaBaseResponse.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaRemoveLicensesResponse
    extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
    public static final QName XS_TYPE = new QName(NAMESPACE, "removeLicensesResponse");


    CaRemoveLicensesResponse( ) { super( XS_TYPE ); }

    protected CaRemoveLicensesResponse( QName xsType ) { super( xsType ); }

}
