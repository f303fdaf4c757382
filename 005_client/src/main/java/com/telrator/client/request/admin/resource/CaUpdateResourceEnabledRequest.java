/*
 * Builds an updateResourceEnabled request that sets a resource's enabled flag. invoke() sends it
 * through the session and returns a CaUpdateResourceEnabledResponse.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

public class CaUpdateResourceEnabledRequest extends CaPathTypeDetailRequest
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateResourceEnabledRequest");
	public static final String OPERATION = "updateResourceEnabled";

	/**
	 * A primitive boolean defaults to false, so a request sent without a call to setEnabled writes
	 * false.
	 */
	protected boolean enabled;

	protected static final String E_ENABLED = "enabled";

	public CaUpdateResourceEnabledRequest(CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	public CaUpdateResourceEnabledResponse invoke() throws Exception {
		CaUpdateResourceEnabledResponse rsp = new CaUpdateResourceEnabledResponse();
		wsdlSession.invoke(this, rsp);
		return rsp;
	}

	public boolean isEnabled() {
		waitForMemberCreated(E_ENABLED);
		return enabled;
	}

	public void setEnabled(boolean value) {
		waitForMemberCreated(E_ENABLED);
		enabled = value;
	}

	/**
	 * The flag is always written with the required marker true. There is no validate override, so
	 * only the inherited checks run, and a primitive has no null case to check.
	 */
	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		writeSimpleElement(writer, E_ENABLED, NAMESPACE, enabled, true);
	}
}
