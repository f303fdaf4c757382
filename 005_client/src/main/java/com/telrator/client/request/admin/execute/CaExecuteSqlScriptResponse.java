/*
 * Typed reply for the executeSqlScript operation, fixed to its XML type name.
 */
package com.telrator.client.request.admin.execute;

import javax.xml.namespace.QName;

public class CaExecuteSqlScriptResponse extends CaBaseExecuteProcedureResponse {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";

	public static final QName XS_TYPE = new QName( NAMESPACE, "executeSqlScriptResponse" );



	/**
	 * Package-private, so only code in this package can create it; subclasses use the protected
	 * constructor with their own type name.
	 */
	CaExecuteSqlScriptResponse() {
		super( XS_TYPE );
	}
	
	protected CaExecuteSqlScriptResponse( QName xsType ) {
		super( xsType );
	}
	
}
