/*
 * Holds the result of getAvailableLoginModuleNames: a single loginModuleName string read from the
 * reply. parseCurrentXmlElement fills the field when it meets that element, then calls
 * notifyMemberCreated with the element's name, the key the accessors pass to waitForMemberCreated.
 * Any other element goes to the base class.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaGetAvailableLoginModuleNamesResponse extends CaBaseResponse {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
	public static final QName XS_TYPE = new QName(NAMESPACE, "getAvailableLoginModuleNamesResponse");

	protected static final String E_LOGIN_MODULE_NAME = "loginModuleName";

	protected String loginModuleName;

	CaGetAvailableLoginModuleNamesResponse() {
		super(XS_TYPE);
	}

	protected CaGetAvailableLoginModuleNamesResponse(QName xsType) {
		super(xsType);
	}

	public @Nullable String getLoginModuleName() {
		waitForMemberCreated(E_LOGIN_MODULE_NAME);
		return this.loginModuleName;
	}

	public void setLoginModuleName(@Nullable String loginModuleName) {
		waitForMemberCreated(E_LOGIN_MODULE_NAME);
		this.loginModuleName = loginModuleName;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader)
			throws XmlException {
		// Only one string is kept: if the reply holds several loginModuleName elements, each
		// overwrites the previous one, so the last wins. The field is assigned before
		// notifyMemberCreated, so the value is in place when the member is announced.
		if (E_LOGIN_MODULE_NAME.equals(reader.getName())) {
			this.loginModuleName = parseString(reader);
			notifyMemberCreated(E_LOGIN_MODULE_NAME);
		} else {
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void validate()
			throws CaValidationException {
		super.validate();
		validate(E_LOGIN_MODULE_NAME, this.loginModuleName, null, false);
	}

}
