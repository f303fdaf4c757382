package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.list.CaAttributeList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <strong>performServerActionRequest</strong>: Performs the specified action on the server.
 * <p>
 * Invoke returns {@link CaPerformServerActionResponse}
 */
public class CaPerformServerActionRequest
	extends CaBaseRequest
{
	/** The namespace of the schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
	/** The QName of the request type. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "performServerActionRequest");
	/** The request operation. */
	public static final String OPERATION = "performServerAction";

	/** The XML element name for {@link #actionName}. */
	protected static final String E_ACTION_NAME = "actionName";
	/** The XML element name for {@link #attributes}. */
	protected static final String E_ATTRIBUTE = "attribute";
	/** The XML element name for {@link #attributes}. */
	protected static final String E_ATTRIBUTES = "attributes";

	/** The name of the action to be performed on the server. */
	protected String actionName;
	/** List of attributes for the action. */
	protected CaAttributeList attributes;

	/**
	 * Constructs a new request object.
	 * @param session the session's connection information to the service
	 */
	public CaPerformServerActionRequest(CaSession session)
	{
		super(session, XS_TYPE, OPERATION);
	}

	/**
	 * Returns a new response that the session fills from this request's reply.
	 */
	@Override
	public CaPerformServerActionResponse invoke() throws Exception
	{
		CaPerformServerActionResponse response = new CaPerformServerActionResponse();
		wsdlSession.invoke(this, response);
		return response;
	}

	/**
	 * @return the name of the action to be performed on the server
	 * @see #actionName
	 */
	@NotNull
	public String getActionName()
	{
		waitForMemberCreated(E_ACTION_NAME);
		return actionName;
	}

	/**
	 * @param actionName the name of the action to be performed on the server to set
	 * @see #actionName
	 */
	public void setActionName(@NotNull String actionName)
	{
		waitForMemberCreated(E_ACTION_NAME);
		this.actionName = actionName;
	}

	/**
	 * @return list of attributes for the action
	 * @see #attributes
	 */
	@Nullable
	public List<CaAttribute> getAttributes()
	{
		// Waits until the attributes member is marked created; the value may be null because the
		// list is optional.
		waitForMemberCreated(E_ATTRIBUTES);
		return attributes;
	}

	/**
	 * @param attributes list of attributes for the action to set
	 * @see #attributes
	 */
	public void setAttributes(@Nullable List<CaAttribute> attributes)
	{
		waitForMemberCreated(E_ATTRIBUTES);
		// A CaAttributeList is kept as given; other lists are copied into one named for the
		// attribute element. Null does not clear an existing list.
		if (attributes instanceof CaAttributeList)
			this.attributes = (CaAttributeList)attributes;
		else if (attributes != null)
		{
			this.attributes = new CaAttributeList(E_ATTRIBUTE);
			this.attributes.addAll(attributes);
		}
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException
	{
		super.writeXml(writer);
		// The action name is a required element and is written before the attributes list.
		writeSimpleElement(writer, E_ACTION_NAME, NAMESPACE, actionName, true);
		// The list element uses this schema's namespace, but each attribute item uses the common
		// util namespace. Both flags are false, so the list is optional.
		writeListElement(writer, E_ATTRIBUTES, NAMESPACE, E_ATTRIBUTE,
				"http://www.telrator.com/services/system/util/common", attributes, false, false);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		validate(E_ACTION_NAME, actionName, null, true);
		// The action name must be present, while the attributes list may be absent.
		validate(E_ATTRIBUTES, attributes, E_ATTRIBUTE, false);
	}
}
