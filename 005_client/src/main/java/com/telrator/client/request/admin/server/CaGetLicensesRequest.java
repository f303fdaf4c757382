/*
 * Sends the parameterless getLicenses operation. With no fields of its own and no writeXml or
 * validate override, the request body comes only from CaBaseRequest. invoke pairs it with a new
 * CaGetLicensesResponse, whose getter is @Nullable and whose validation passes false for the list.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;

import javax.xml.namespace.QName;

/**
 * <p/>
 * <b>Reference Guide: Web Service Operations</b>
 * <p/>
 * Class CaGetLicensesRequest represents the X_getLicensesRequest element.
 * <b>XML Schema Syntax:</b>
 * <p/>
 * <pre>
 * &lt;xs:element name="getLicensesRequest" type="X_getLicensesRequest"/&gt;
 * </pre>
 */
public class CaGetLicensesRequest extends CaBaseRequest {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";

	public static final QName XS_TYPE = new QName(NAMESPACE, "getLicensesRequest");
	public static final String OPERATION = "getLicenses";

	//------------------------------------------------------------------------

	public CaGetLicensesRequest(CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	//------------------------------------------------------------------------

	@Override
	public CaGetLicensesResponse invoke() throws Exception {
		// The response is created empty, handed to wsdlSession.invoke with this request, and
		// returned to the caller.
		CaGetLicensesResponse response = new CaGetLicensesResponse();
		wsdlSession.invoke(this, response);
		return response;
	}

	//------------------------------------------------------------------------
}
