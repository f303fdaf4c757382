/*
 * Builds a removeUsersFromGroup call on top of the domain-group request base, adding one list of
 * member references under userNames. After the setter is used, invoke gives the request and a
 * fresh CaRemoveUsersFromGroupResponse to the session and returns that response. The session in
 * turn uses writeXml, where base elements precede the list, and validate, where the list is
 * flagged true.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.user.CaDomainMemberReference;
import com.telrator.client.list.CaDomainMemberReferenceList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CaRemoveUsersFromGroupRequest
	extends CaDomainGroupRequest
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "removeUsersFromGroupRequest");
	public static final String OPERATION = "removeUsersFromGroup";

	protected static final String E_ENTRY = "entry";
	protected static final String E_USER_NAMES = "userNames";

	protected CaDomainMemberReferenceList userNames;


	public CaRemoveUsersFromGroupRequest(final CaSession session) {
		super(session, XS_TYPE, OPERATION);
	}

	@Override
	public CaRemoveUsersFromGroupResponse invoke()
		throws Exception
	{
		final CaRemoveUsersFromGroupResponse response = new CaRemoveUsersFromGroupResponse();
		wsdlSession.invoke(this, response);
		return response;
	}

	@NotNull
	public List<CaDomainMemberReference> getUserNames() {
		waitForMemberCreated(E_USER_NAMES);
		return userNames;
	}

	public void setUserNames(@NotNull final List<CaDomainMemberReference> val) {
		waitForMemberCreated(E_USER_NAMES);
		// A list that is already a CaDomainMemberReferenceList is stored by reference, not copied.
		// Other lists are copied entry by entry into a new one labelled entry. Passing null does
		// nothing, so it cannot clear userNames once set.
		if      (val instanceof CaDomainMemberReferenceList) this.userNames = (CaDomainMemberReferenceList)val;
		else if (val != null) { this.userNames = new CaDomainMemberReferenceList(E_ENTRY); this.userNames.addAll(val); }
	}


	@Override
	public void writeXml(final XmlWriter writer)
		throws XmlException
	{
		super.writeXml(writer);
		// Wrapper and entry elements are both written in this class's admin/user namespace; the
		// trailing true matches the flag validate passes for this list.
		writeListElement(writer, E_USER_NAMES, NAMESPACE, E_ENTRY, NAMESPACE, userNames, false, true);
	}

	@Override
	public void validate()
		throws CaValidationException
	{
		super.validate();
		validate(E_USER_NAMES, userNames, E_ENTRY, true);
	}

}
