package com.telrator.client.request.admin.server;

import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * The response class for a request to get the name of the server.
 * <p>
 */
public class CaGetServerNameResponse
	extends CaBaseResponse
{
	/** The namespace of the schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
	/** The QName of the response type. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "getServerNameResponse");

	/** The XML element name for {@link #serverName}. */
	protected static final String E_SERVER_NAME = "serverName";

	/** The name of the server. */
	protected String serverName;

	CaGetServerNameResponse()
	{
		super(XS_TYPE);
	}

	/**
	 * Constructs a new response object of the given type.
	 * @param xsType the type
	 */
	protected CaGetServerNameResponse(QName xsType)
	{
		super(xsType);
	}

	/**
	 * @return the name of the server
	 * @see #serverName
	 */
	@NotNull
	public String getServerName()
	{
		// Blocks until the parser has stored the name, so callers never read it half parsed.
		waitForMemberCreated(E_SERVER_NAME);
		return serverName;
	}

	/**
	 * @param serverName the name of the server to set
	 * @see #serverName
	 */
	public void setServerName(@NotNull String serverName)
	{
		waitForMemberCreated(E_SERVER_NAME);
		this.serverName = serverName;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException
	{
		if (E_SERVER_NAME.equals(reader.getName()))
		{
			// The value is stored before the member is announced, so a waiting getter sees the
			// parsed name and not null.
			serverName = parseString(reader);
			notifyMemberCreated(E_SERVER_NAME);
		}
		else
			super.parseCurrentXmlElement(reader);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		// The server name is required; a reply without it fails validation.
		validate(E_SERVER_NAME, serverName, null, true);
	}
}
