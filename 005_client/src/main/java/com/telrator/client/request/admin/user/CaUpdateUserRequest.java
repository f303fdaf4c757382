/*
 * Builds an updateUser call on top of the domain-user request base. It adds five optional members:
 * old and new password strings, a group reference list, explicitRights and an annotation. A caller
 * sets only what should change, then calls invoke, which sends the request through the session and
 * returns a new CaUpdateUserResponse. writeXml and validate both walk the members in the order
 * oldPassword, password, groupNames, explicitRights, annotation, after the inherited elements.
 * Every member is written and validated with the optional flag false.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.user.CaDomainMemberReference;
import com.telrator.client.list.CaDomainMemberReferenceList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CaUpdateUserRequest
	extends CaDomainUserRequest
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "updateUserRequest");
	public static final String OPERATION = "updateUser";

	protected static final String E_ANNOTATION      = "annotation";
	protected static final String E_ENTRY           = "entry";
	protected static final String E_EXPLICIT_RIGHTS = "explicitRights";
	protected static final String E_GROUP_NAMES     = "groupNames";
	protected static final String E_OLD_PASSWORD    = "oldPassword";
	protected static final String E_PASSWORD        = "password";

	protected String oldPassword;
	protected String password;
	protected CaDomainMemberReferenceList groupNames;
	protected String explicitRights;
	protected String annotation;


	public CaUpdateUserRequest(final CaSession session) {
		super(session, XS_TYPE, OPERATION);
	}

	@Override
	public CaUpdateUserResponse invoke()
		throws Exception
	{
		// The response object is created here and passed to the session to fill; the session
		// call's own result is not used.
		final CaUpdateUserResponse response = new CaUpdateUserResponse();
		wsdlSession.invoke(this, response);
		return response;
	}

	@Nullable
	public String getAnnotation() {
		waitForMemberCreated(E_ANNOTATION);
		return annotation;
	}

	public void setAnnotation(@Nullable final String val) {
		waitForMemberCreated(E_ANNOTATION);
		// Plain string setters store null as given, so they can clear a value set earlier.
		annotation = val;
	}

	@Nullable
	public String getExplicitRights() {
		waitForMemberCreated(E_EXPLICIT_RIGHTS);
		return explicitRights;
	}

	public void setExplicitRights(@Nullable final String val) {
		waitForMemberCreated(E_EXPLICIT_RIGHTS);
		explicitRights = val;
	}

	@Nullable
	public List<CaDomainMemberReference> getGroupNames() {
		waitForMemberCreated(E_GROUP_NAMES);
		return groupNames;
	}

	public void setGroupNames(@Nullable final List<CaDomainMemberReference> val) {
		waitForMemberCreated(E_GROUP_NAMES);
		// A CaDomainMemberReferenceList argument is stored by reference, so changes the caller
		// makes afterwards are sent too. Any other list is copied into a new list labelled entry.
		// A null argument is skipped, so a previously set groupNames survives it.
		if      (val instanceof CaDomainMemberReferenceList) this.groupNames = (CaDomainMemberReferenceList)val;
		else if (val != null) { this.groupNames = new CaDomainMemberReferenceList(E_ENTRY); this.groupNames.addAll(val); }
	}

	@Nullable
	public String getOldPassword() {
		waitForMemberCreated(E_OLD_PASSWORD);
		return oldPassword;
	}

	public void setOldPassword(@Nullable final String val) {
		waitForMemberCreated(E_OLD_PASSWORD);
		// oldPassword is stored separately from password, and both are written as independent
		// optional elements. Nothing in this class checks that one is set whenever the other is.
		oldPassword = val;
	}

	@Nullable
	public String getPassword() {
		waitForMemberCreated(E_PASSWORD);
		return password;
	}

	public void setPassword(@Nullable final String val) {
		waitForMemberCreated(E_PASSWORD);
		password = val;
	}


	@Override
	public void writeXml(final XmlWriter writer)
		throws XmlException
	{
		super.writeXml(writer);
		// The writing order here is the order of the elements in the request and must stay in step
		// with validate, which checks the same sequence.
		writeSimpleElement(writer, E_OLD_PASSWORD, NAMESPACE, oldPassword, false);
		writeSimpleElement(writer, E_PASSWORD, NAMESPACE, password, false);
		// Group entries are written in this class's admin/user namespace, both for the wrapper and
		// for each entry.
		writeListElement(writer, E_GROUP_NAMES, NAMESPACE, E_ENTRY, NAMESPACE, groupNames, false, false);
		writeSimpleElement(writer, E_EXPLICIT_RIGHTS, NAMESPACE, explicitRights, false);
		writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
	}

	@Override
	public void validate()
		throws CaValidationException
	{
		super.validate();
		validate(E_OLD_PASSWORD, oldPassword, null, false);
		validate(E_PASSWORD, password, null, false);
		validate(E_GROUP_NAMES, groupNames, E_ENTRY, false);
		validate(E_EXPLICIT_RIGHTS, explicitRights, null, false);
		validate(E_ANNOTATION, annotation, null, false);
	}

}
