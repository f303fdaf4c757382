/*
 * Typed reply for getTabularResult, created by CaGetTabularResultRequest.invoke through the
 * package-private constructor; all content handling comes from CaBaseTabularResultResponse.
 */
package com.telrator.client.request.admin.execute;

import javax.xml.namespace.QName;

public class CaGetTabularResultResponse extends CaBaseTabularResultResponse {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";

	public static final QName XS_TYPE = new QName( NAMESPACE, "getTabularResultResponse" );



	CaGetTabularResultResponse() {
		super( XS_TYPE );
	}
	
	protected CaGetTabularResultResponse( QName xsType ) {
		super( xsType );
	}
	
	
	
}
