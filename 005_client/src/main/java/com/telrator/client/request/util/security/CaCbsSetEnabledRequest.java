/*
 * Builds the cbsSetEnabled call, which carries one boolean. invoke() sends it through the session
 * with a fresh CaCbsSetEnabledResponse, and writeXml appends an enabled element after the base
 * content.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

public class CaCbsSetEnabledRequest extends CaBaseRequest {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
	public static final QName XS_TYPE = new QName(NAMESPACE, "cbsSetEnabledRequest");
	public static final String OPERATION = "cbsSetEnabled";

	protected static final String E_ENABLED = "enabled";

	/**
	 * A primitive, so it starts false: if setEnabled is never called, writeXml sends enabled as
	 * false rather than leaving it out.
	 */
	protected boolean enabled;

	public CaCbsSetEnabledRequest(CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	@Override
	public CaCbsSetEnabledResponse invoke() throws Exception {
		CaCbsSetEnabledResponse response = new CaCbsSetEnabledResponse();
		wsdlSession.invoke(this, response);

		return response;
	}

	public boolean isEnabled() {
		waitForMemberCreated(E_ENABLED);
		return this.enabled;
	}

	public void setEnabled(boolean enabled) {
		waitForMemberCreated(E_ENABLED);
		this.enabled = enabled;
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		// Passes true as the trailing flag, unlike the optional strings in the other requests.
		// There is no validate override, so only the base checks run.
		writeSimpleElement(writer, E_ENABLED, NAMESPACE, this.enabled, true);
	}

}
