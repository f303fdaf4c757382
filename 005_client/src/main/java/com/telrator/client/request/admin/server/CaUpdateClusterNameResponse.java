/*
 * Reply to the update-cluster-name call; it declares no members of its own and only ties
 * CaBaseResponse to its schema type, so all parsing is inherited.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaUpdateClusterNameResponse
    extends CaBaseResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateClusterNameResponse");


    CaUpdateClusterNameResponse( ) { super( XS_TYPE ); }

    protected CaUpdateClusterNameResponse( QName xsType ) { super( xsType ); }

}
