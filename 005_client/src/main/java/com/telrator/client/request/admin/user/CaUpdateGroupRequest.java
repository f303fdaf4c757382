/*
 * Builds an updateGroup call that extends the domain-group request base with three optional
 * members: a member-reference list, an explicitRights string and an annotation string. Callers set
 * any subset, then call invoke, which sends the request through the session together with a new
 * CaUpdateGroupResponse. writeXml emits the base elements, then userNames, explicitRights and
 * annotation in that order, which differs from the field declaration order. validate checks the
 * same three members in the same order, each with the optional flag false.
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

public class CaUpdateGroupRequest
	extends CaDomainGroupRequest
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "updateGroupRequest");
	public static final String OPERATION = "updateGroup";

	protected static final String E_ANNOTATION      = "annotation";
	protected static final String E_ENTRY           = "entry";
	protected static final String E_EXPLICIT_RIGHTS = "explicitRights";
	protected static final String E_USER_NAMES      = "userNames";

	protected String explicitRights;
	protected String annotation;
	protected CaDomainMemberReferenceList userNames;


	public CaUpdateGroupRequest(final CaSession session) {
		super(session, XS_TYPE, OPERATION);
	}

	@Override
	public CaUpdateGroupResponse invoke()
		throws Exception
	{
		final CaUpdateGroupResponse response = new CaUpdateGroupResponse();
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
		// Passing null clears the annotation, unlike setUserNames, which ignores null.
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
	public List<CaDomainMemberReference> getUserNames() {
		waitForMemberCreated(E_USER_NAMES);
		return userNames;
	}

	public void setUserNames(@Nullable final List<CaDomainMemberReference> val) {
		waitForMemberCreated(E_USER_NAMES);
		// A CaDomainMemberReferenceList argument becomes the stored list itself, so it stays
		// shared with the caller. Any other list is copied into a new list labelled entry. null is
		// ignored, so there is no way to reset userNames to null through this setter.
		if      (val instanceof CaDomainMemberReferenceList) this.userNames = (CaDomainMemberReferenceList)val;
		else if (val != null) { this.userNames = new CaDomainMemberReferenceList(E_ENTRY); this.userNames.addAll(val); }
	}


	@Override
	public void writeXml(final XmlWriter writer)
		throws XmlException
	{
		super.writeXml(writer);
		// The list is written first, ahead of the two string elements, and the trailing false
		// matches its optional status in validate.
		writeListElement(writer, E_USER_NAMES, NAMESPACE, E_ENTRY, NAMESPACE, userNames, false, false);
		writeSimpleElement(writer, E_EXPLICIT_RIGHTS, NAMESPACE, explicitRights, false);
		writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
	}

	@Override
	public void validate()
		throws CaValidationException
	{
		super.validate();
		validate(E_USER_NAMES, userNames, E_ENTRY, false);
		validate(E_EXPLICIT_RIGHTS, explicitRights, null, false);
		validate(E_ANNOTATION, annotation, null, false);
	}

}
