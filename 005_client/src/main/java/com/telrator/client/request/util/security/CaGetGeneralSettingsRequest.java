/*
 * Builds the getGeneralSettings call, which has no parameters of its own. invoke() sends it
 * through the session with a fresh CaGetGeneralSettingsResponse and returns that response once the
 * session call completes.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;

import javax.xml.namespace.QName;

public class CaGetGeneralSettingsRequest extends CaBaseRequest {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
	public static final QName XS_TYPE = new QName(NAMESPACE, "getGeneralSettingsRequest");
	public static final String OPERATION = "getGeneralSettings";

	public CaGetGeneralSettingsRequest(CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	@Override
	public CaGetGeneralSettingsResponse invoke() throws Exception {
		CaGetGeneralSettingsResponse response = new CaGetGeneralSettingsResponse();
		wsdlSession.invoke(this, response);

		return response;
	}

}
