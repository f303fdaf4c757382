/*
 * Typed reply for getProceduralResult. CaGetProceduralResultRequest.invoke creates it through the
 * package-private constructor, and all content handling comes from CaBaseProceduralResultResponse.
 */
package com.telrator.client.request.admin.execute;

import javax.xml.namespace.QName;

public class CaGetProceduralResultResponse extends CaBaseProceduralResultResponse {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";

	public static final QName XS_TYPE = new QName( NAMESPACE, "getProceduralResultResponse" );



	CaGetProceduralResultResponse() {
		super( XS_TYPE );
	}
	
	protected CaGetProceduralResultResponse( QName xsType ) {
		super( xsType );
	}
	
}
