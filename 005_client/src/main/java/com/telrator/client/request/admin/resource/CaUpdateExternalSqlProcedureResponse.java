/*
 * Reply to updateExternalSqlProcedure; it supplies only its XML type name, and CaResourcesResponse
 * does the parsing. CaUpdateExternalSqlProcedureRequest.invoke() creates it through the
 * package-private constructor.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * Response object returned from calling updateExternalSqlProcedure.
 *
 */
public class CaUpdateExternalSqlProcedureResponse extends CaResourcesResponse {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateExternalSqlProcedureResponse");
	
	CaUpdateExternalSqlProcedureResponse() {
		super(XS_TYPE);
	}

	protected CaUpdateExternalSqlProcedureResponse(QName xsType) {
		super(xsType);
	}

}
