/*
 * Holds the result of getLoginModuleList: a single id string. parseCurrentXmlElement stores the
 * text of an id element and calls notifyMemberCreated with its name, the key the accessors pass to
 * waitForMemberCreated. Every other element goes to the base class. validate checks id with the
 * same false flag used for the other optional strings.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaGetLoginModuleListResponse extends CaBaseResponse {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
	public static final QName XS_TYPE = new QName(NAMESPACE, "getLoginModuleListResponse");

	protected static final String E_ID = "id";

	protected String id;

	CaGetLoginModuleListResponse() {
		super(XS_TYPE);
	}

	protected CaGetLoginModuleListResponse(QName xsType) {
		super(xsType);
	}

	public @Nullable String getId() {
		waitForMemberCreated(E_ID);
		return this.id;
	}

	public void setId(@Nullable String id) {
		waitForMemberCreated(E_ID);
		this.id = id;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader)
			throws XmlException {
		// A reply with several id elements keeps only the last one, since each overwrites the
		// field before it is announced.
		if (E_ID.equals(reader.getName())) {
			this.id = parseString(reader);
			notifyMemberCreated(E_ID);
		} else {
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void validate()
			throws CaValidationException {
		super.validate();
		validate(E_ID, this.id, null, false);
	}

}
