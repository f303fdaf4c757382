/*
 * Builds the getLoginModuleDefaultProperties call, which names one login module. The name is the
 * only parameter: writeXml appends it after the base content and validate checks it. invoke()
 * sends the request through the session with a fresh CaGetLoginModuleDefaultPropertiesResponse.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaGetLoginModuleDefaultPropertiesRequest extends CaBaseRequest {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
	public static final QName XS_TYPE = new QName(NAMESPACE, "getLoginModuleDefaultPropertiesRequest");
	public static final String OPERATION = "getLoginModuleDefaultProperties";

	protected static final String E_NAME = "name";

	protected String name;

	public CaGetLoginModuleDefaultPropertiesRequest(CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	@Override
	public CaGetLoginModuleDefaultPropertiesResponse invoke() throws Exception {
		CaGetLoginModuleDefaultPropertiesResponse response = new CaGetLoginModuleDefaultPropertiesResponse();
		wsdlSession.invoke(this, response);

		return response;
	}

	public @NotNull String getName() {
		waitForMemberCreated(E_NAME);
		return this.name;
	}

	public void setName(@NotNull String name) {
		waitForMemberCreated(E_NAME);
		this.name = name;
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		// Unlike the optional strings of the other requests, name is written and validated with
		// the trailing flag true, matching its @NotNull accessors. The field stays null until
		// setName is called.
		writeSimpleElement(writer, E_NAME, NAMESPACE, this.name, true);
	}

	@Override
	public void validate()
			throws CaValidationException {
		super.validate();
		validate(E_NAME, this.name, null, true);
	}

}
