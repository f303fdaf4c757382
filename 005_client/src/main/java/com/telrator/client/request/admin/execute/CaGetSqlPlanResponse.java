/*
 * Typed reply for getSqlPlan, made by CaGetSqlPlanRequest.invoke through the package-private
 * constructor; plan content is inherited from CaBaseQueryPlanResponse.
 */
package com.telrator.client.request.admin.execute;

import javax.xml.namespace.QName;

public class CaGetSqlPlanResponse extends CaBaseQueryPlanResponse {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";

	public static final QName XS_TYPE = new QName( NAMESPACE, "getSqlPlanResponse" );



	CaGetSqlPlanResponse() {
		super( XS_TYPE );
	}
	
	protected CaGetSqlPlanResponse( QName xsType ) {
		super( xsType );
	}
	
}
