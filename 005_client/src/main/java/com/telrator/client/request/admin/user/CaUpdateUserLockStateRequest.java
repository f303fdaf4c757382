/*
 * Builds an updateUserLockState call. Unlike the other user requests here, it extends the plain
 * request base, so the target user is named only by the userName element. Both members are
 * @NotNull strings, validated as required and written with the flag true. writeXml puts userName
 * before lockUser, the reverse of their declaration order. invoke sends the request via the
 * session and returns a new CaUpdateUserLockStateResponse, which carries the resulting locked
 * value.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import org.jetbrains.annotations.NotNull;

public class CaUpdateUserLockStateRequest
	extends CaBaseRequest
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "updateUserLockStateRequest");
	public static final String OPERATION = "updateUserLockState";

	protected static final String E_LOCK_USER = "lockUser";
	protected static final String E_USER_NAME = "userName";

	protected String lockUser;
	protected String userName;


	public CaUpdateUserLockStateRequest(final CaSession session) {
		super(session, XS_TYPE, OPERATION);
	}

	@Override
	public CaUpdateUserLockStateResponse invoke()
		throws Exception
	{
		final CaUpdateUserLockStateResponse response = new CaUpdateUserLockStateResponse();
		wsdlSession.invoke(this, response);
		return response;
	}

	@NotNull
	public String getLockUser() {
		waitForMemberCreated(E_LOCK_USER);
		return lockUser;
	}

	public void setLockUser(@NotNull final String val) {
		waitForMemberCreated(E_LOCK_USER);
		// lockUser is a plain string, and the setter stores it without checking its content.
		lockUser = val;
	}

	@NotNull
	public String getUserName() {
		waitForMemberCreated(E_USER_NAME);
		return userName;
	}

	public void setUserName(@NotNull final String val) {
		waitForMemberCreated(E_USER_NAME);
		userName = val;
	}


	@Override
	public void writeXml(final XmlWriter writer)
		throws XmlException
	{
		super.writeXml(writer);
		writeSimpleElement(writer, E_USER_NAME, NAMESPACE, userName, true);
		// The flag true on both elements is the same value validate uses for these required
		// members.
		writeSimpleElement(writer, E_LOCK_USER, NAMESPACE, lockUser, true);
	}

	@Override
	public void validate()
		throws CaValidationException
	{
		super.validate();
		validate(E_USER_NAME, userName, null, true);
		validate(E_LOCK_USER, lockUser, null, true);
	}

}
