/*
 * Typed reply for parseSqlQuery that adds no fields of its own. It extends CaBaseResponse
 * directly, and CaParseSqlQueryRequest.invoke creates it through the package-private constructor.
 */
package com.telrator.client.request.admin.execute;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaParseSqlQueryResponse extends CaBaseResponse {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";

	public static final QName XS_TYPE = new QName( NAMESPACE, "parseSqlQueryResponse" );



	CaParseSqlQueryResponse() {
		super( XS_TYPE );
	}
	
	protected CaParseSqlQueryResponse( QName xsType ) {
		super( xsType );
	}
	
}
