package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * <strong>getServerAttributeDefsRequest</strong>: Get a list of server attribute definitions from the server.
 * <p>
 * Invoke returns {@link CaGetServerAttributeDefsResponse}
 */
public class CaGetServerAttributeDefsRequest
	extends CaPathsRequest
{
	/** The namespace of the schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
	/** The QName of the request type. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "getServerAttributeDefsRequest");
	/** The request operation. */
	public static final String OPERATION = "getServerAttributeDefs";

	/** The XML element name for {@link #getAllAttributeDefs}. */
	protected static final String E_GET_ALL_ATTRIBUTE_DEFS = "getAllAttributeDefs";

	/**
	 * Flag selecting between all attribute definitions and only those
	 * specified by {@link #paths}.
	 */
	protected Boolean getAllAttributeDefs;

	/**
	 * Constructs a new request object.
	 * @param session the session's connection information to the service
	 */
	public CaGetServerAttributeDefsRequest(CaSession session)
	{
		// The paths list and its writing come from the base class; this class adds only the
		// all-definitions flag.
		super(session, XS_TYPE, OPERATION);
	}

	@Override
	public CaGetServerAttributeDefsResponse invoke() throws Exception
	{
		CaGetServerAttributeDefsResponse response = new CaGetServerAttributeDefsResponse();
		wsdlSession.invoke(this, response);
		return response;
	}

	/**
	 * @return the flag switching between all or only specified attribute definitions
	 * @see #getAllAttributeDefs
	 */
	@Nullable
	public Boolean getGetAllAttributeDefs()
	{
		// Waits for the flag's member to be marked created, as every accessor in these classes
		// does.
		waitForMemberCreated(E_GET_ALL_ATTRIBUTE_DEFS);
		return getAllAttributeDefs;
	}

	/**
	 * @param getAllAttributeDefs the flag to set switching between all or only specified attribute definitions
	 * @see #getGetAllAttributeDefs()
	 */
	public void setGetAllAttributeDefs(@Nullable Boolean getAllAttributeDefs)
	{
		waitForMemberCreated(E_GET_ALL_ATTRIBUTE_DEFS);
		this.getAllAttributeDefs = getAllAttributeDefs;
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException
	{
		super.writeXml(writer);
		// Written after the paths list and marked optional, so a null flag may be left out of the
		// message.
		writeSimpleElement(writer, E_GET_ALL_ATTRIBUTE_DEFS, NAMESPACE, getAllAttributeDefs, false);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		// The flag is optional; null passes validation.
		validate(E_GET_ALL_ATTRIBUTE_DEFS, getAllAttributeDefs, null, false);
	}
}
