package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * <strong>getServerAttributesRequest</strong>: Get server attributes from the server.
 * <p>
 * Invoke returns {@link CaGetServerAttributesResponse}
 */
public class CaGetServerAttributesRequest
	extends CaPathsRequest
{
	/** The namespace of the schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
	/** The QName of the request type. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "getServerAttributesRequest");
	/** The request operation. */
	public static final String OPERATION = "getServerAttributes";

	/** The XML element name for {@link #getAllAttributes}. */
	protected static final String E_GET_ALL_ATTRIBUTES = "getAllAttributes";

	/**
	 * Flag selecting between all server attributes and only those
	 * specified by {@link #paths}.
	 */
	protected Boolean getAllAttributes;

	/**
	 * Constructs a new request object.
	 * @param session the session's connection information to the service
	 */
	public CaGetServerAttributesRequest(CaSession session)
	{
		// Inherits the required paths list; only the all-attributes flag is added here.
		super(session, XS_TYPE, OPERATION);
	}

	@Override
	public CaGetServerAttributesResponse invoke() throws Exception
	{
		CaGetServerAttributesResponse response = new CaGetServerAttributesResponse();
		wsdlSession.invoke(this, response);
		return response;
	}

	/**
	 * @return the flag switching between all or only specified server attributes
	 * @see #getAllAttributes
	 */
	@Nullable
	public Boolean getGetAllAttributes()
	{
		// Waits for the member to be marked created before the value is read.
		waitForMemberCreated(E_GET_ALL_ATTRIBUTES);
		return getAllAttributes;
	}

	/**
	 * @param getAllAttributes the flag to set switching between all or specified server attributes
	 * @see #getGetAllAttributes()
	 */
	public void setGetAllAttributes(@Nullable Boolean getAllAttributes)
	{
		waitForMemberCreated(E_GET_ALL_ATTRIBUTES);
		this.getAllAttributes = getAllAttributes;
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException
	{
		super.writeXml(writer);
		// Follows the inherited paths element and is optional, so null may be omitted.
		writeSimpleElement(writer, E_GET_ALL_ATTRIBUTES, NAMESPACE, getAllAttributes, false);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		// Null is accepted because the flag is not required.
		validate(E_GET_ALL_ATTRIBUTES, getAllAttributes, null, false);
	}
}
