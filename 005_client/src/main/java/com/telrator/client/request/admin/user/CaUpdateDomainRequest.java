/*
 * Builds an updateDomain call that adds two optional members to the inherited domain request: a
 * free-text annotation and a list of attributes. Both setters accept null and both members are
 * validated with the optional flag false. writeXml writes the base elements first, then
 * annotation, then attributes. invoke pairs the request with a new CaUpdateDomainResponse and lets
 * the session send it.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CaUpdateDomainRequest
	extends CaDomainRequest
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "updateDomainRequest");
	public static final String OPERATION = "updateDomain";

	protected static final String E_ANNOTATION = "annotation";
	protected static final String E_ATTRIBUTE  = "attribute";
	protected static final String E_ATTRIBUTES = "attributes";

	protected String annotation;
	protected CaAttributeList attributes;


	public CaUpdateDomainRequest(final CaSession session) {
		super(session, XS_TYPE, OPERATION);
	}

	@Override
	public CaUpdateDomainResponse invoke()
		throws Exception
	{
		// The session fills this object; its own return value, if any, is discarded.
		final CaUpdateDomainResponse response = new CaUpdateDomainResponse();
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
		// Unlike setAttributes, null here does overwrite a previous annotation.
		annotation = val;
	}

	@Nullable
	public List<CaAttribute> getAttributes() {
		waitForMemberCreated(E_ATTRIBUTES);
		return attributes;
	}

	public void setAttributes(@Nullable final List<CaAttribute> val) {
		waitForMemberCreated(E_ATTRIBUTES);
		// An existing CaAttributeList is shared rather than copied; other lists are copied into a
		// new list labelled attribute; null keeps whatever list was set before.
		if      (val instanceof CaAttributeList) { attributes = (CaAttributeList)val; }
		else if (val != null)                    { attributes = new CaAttributeList(E_ATTRIBUTE); attributes.addAll(val); }
	}


	@Override
	public void writeXml(final XmlWriter writer)
		throws XmlException
	{
		super.writeXml(writer);
		writeSimpleElement(writer, E_ANNOTATION, NAMESPACE, annotation, false);
		// The attributes wrapper is written in the admin/user namespace, but each attribute entry
		// uses the util/common namespace, the package CaAttribute is imported from.
		writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE, "http://www.telrator.com/services/system/util/common", attributes, false, false);
	}

	@Override
	public void validate()
		throws CaValidationException
	{
		super.validate();
		validate(E_ANNOTATION, annotation, null, false);
		validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
	}

}
