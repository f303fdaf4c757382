/*
 * Builds a removeUserFromGroups call on top of the domain-user request base, adding a single list
 * of group references. A caller creates it with a session, fills the list through setGroupNames,
 * then calls invoke. invoke hands the request and an empty response object to the session. The
 * session relies on writeXml to emit the inherited elements followed by groupNames. validate
 * checks the same elements, with the list flagged true, as the other @NotNull members in this
 * package are.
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

public class CaRemoveUserFromGroupsRequest
	extends CaDomainUserRequest
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "removeUserFromGroupsRequest");
	public static final String OPERATION = "removeUserFromGroups";

	protected static final String E_ENTRY = "entry";
	protected static final String E_GROUP_NAMES = "groupNames";

	protected CaDomainMemberReferenceList groupNames;


	public CaRemoveUserFromGroupsRequest(final CaSession session) {
		super(session, XS_TYPE, OPERATION);
	}

	@Override
	public CaRemoveUserFromGroupsResponse invoke()
		throws Exception
	{
		final CaRemoveUserFromGroupsResponse response = new CaRemoveUserFromGroupsResponse();
		// Any value the session call returns is ignored; the caller always gets back the response
		// object created just above.
		wsdlSession.invoke(this, response);
		return response;
	}

	@NotNull
	public List<CaDomainMemberReference> getGroupNames() {
		waitForMemberCreated(E_GROUP_NAMES);
		return groupNames;
	}

	public void setGroupNames(@NotNull final List<CaDomainMemberReference> val) {
		waitForMemberCreated(E_GROUP_NAMES);
		// A CaDomainMemberReferenceList is kept as the same instance, so the caller's later edits
		// change what is sent; any other list is copied into a new list whose entries are named
		// entry; null leaves the current value untouched.
		if      (val instanceof CaDomainMemberReferenceList) this.groupNames = (CaDomainMemberReferenceList)val;
		else if (val != null) { this.groupNames = new CaDomainMemberReferenceList(E_ENTRY); this.groupNames.addAll(val); }
	}


	@Override
	public void writeXml(final XmlWriter writer)
		throws XmlException
	{
		super.writeXml(writer);
		writeListElement(writer, E_GROUP_NAMES, NAMESPACE, E_ENTRY, NAMESPACE, groupNames, false, true);
	}

	@Override
	public void validate()
		throws CaValidationException
	{
		super.validate();
		validate(E_GROUP_NAMES, groupNames, E_ENTRY, true);
	}

}
