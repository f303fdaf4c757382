/*
 * Typed reply for getResourcePlan, created by CaGetResourcePlanRequest.invoke through the
 * package-private constructor; plan content handling is inherited from CaBaseQueryPlanResponse.
 */
package com.telrator.client.request.admin.execute;

import javax.xml.namespace.QName;

public class CaGetResourcePlanResponse extends CaBaseQueryPlanResponse {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";

	public static final QName XS_TYPE = new QName( NAMESPACE, "getResourcePlanResponse" );



	CaGetResourcePlanResponse() {
		super( XS_TYPE );
	}
	
	protected CaGetResourcePlanResponse( QName xsType ) {
		super( xsType );
	}
	
}
