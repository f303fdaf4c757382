/*
 * Builds the getLoginModuleList call, which has no parameters of its own. invoke() sends it
 * through the session with a fresh CaGetLoginModuleListResponse and returns that response to the
 * caller.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;

import javax.xml.namespace.QName;

public class CaGetLoginModuleListRequest extends CaBaseRequest {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
	public static final QName XS_TYPE = new QName(NAMESPACE, "getLoginModuleListRequest");
	public static final String OPERATION = "getLoginModuleList";

	public CaGetLoginModuleListRequest(CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	@Override
	public CaGetLoginModuleListResponse invoke() throws Exception {
		CaGetLoginModuleListResponse response = new CaGetLoginModuleListResponse();
		wsdlSession.invoke(this, response);

		return response;
	}

}
