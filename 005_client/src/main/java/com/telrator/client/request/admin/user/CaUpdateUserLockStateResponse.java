/*
 * Reply type for updateUserLockState that carries one required string element, locked. During
 * parsing, parseCurrentXmlElement takes the locked element and passes every other element to the
 * base response. getLocked and setLocked both wait on the same element key that the parser
 * signals, so field access is coordinated with parsing.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import org.jetbrains.annotations.NotNull;

public class CaUpdateUserLockStateResponse
	extends CaBaseResponse
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "updateUserLockStateResponse");

	protected static final String E_LOCKED = "locked";

	protected String locked;


	CaUpdateUserLockStateResponse() {
		super(XS_TYPE);
	}

	protected CaUpdateUserLockStateResponse(javax.xml.namespace.QName type) {
		super(type);
	}

	@NotNull
	public String getLocked() {
		waitForMemberCreated(E_LOCKED);
		return locked;
	}

	public void setLocked(@NotNull final String val) {
		waitForMemberCreated(E_LOCKED);
		locked = val;
	}


	@Override
	public void parseCurrentXmlElement(final XmlReader reader)
		throws XmlException
	{
		if (E_LOCKED.equals(reader.getName())) {
			// The value is stored before notifyMemberCreated runs, so anything released by that
			// notification already sees the parsed string.
			locked = parseString(reader);
			notifyMemberCreated(E_LOCKED);
		}
		else {
			// Elements this class does not recognize, including the base response's own, are
			// handled by the superclass.
			super.parseCurrentXmlElement(reader);
		}
	}


	@Override
	public void validate()
		throws CaValidationException
	{
		super.validate();
		validate(E_LOCKED, locked, null, true);
	}

}
