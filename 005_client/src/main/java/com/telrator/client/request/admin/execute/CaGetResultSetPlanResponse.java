/*
 * Typed reply for getResultSetPlan, made by CaGetResultSetPlanRequest.invoke through the
 * package-private constructor, with all plan content inherited from CaBaseQueryPlanResponse.
 */
package com.telrator.client.request.admin.execute;

import javax.xml.namespace.QName;

public class CaGetResultSetPlanResponse extends CaBaseQueryPlanResponse {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";

	public static final QName XS_TYPE = new QName( NAMESPACE, "getResultSetPlanResponse" );



	CaGetResultSetPlanResponse() {
		super( XS_TYPE );
	}
	
	protected CaGetResultSetPlanResponse( QName xsType ) {
		super( xsType );
	}
	
}
