package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * <strong>getServerAttributeDefChildrenRequest</strong>: Get the child attribute definitions
 * for an attribute definition path.
 * <p>
 * Invoke returns {@link CaGetServerAttributeDefChildrenResponse}
 */
public class CaGetServerAttributeDefChildrenRequest
	extends CaBaseRequest
{
	/** The namespace of the schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
	/** The QName of the request type. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "getServerAttributeDefChildrenRequest");
	/** The request operation. */
	public static final String OPERATION = "getServerAttributeDefChildren";

	/** The XML element name for {@link #path}. */
	protected static final String E_PATH = "path";

	/** The path of the attribute definition. */
	protected String path;

	/**
	 * Constructs a new request object.
	 * @param session the session's connection information to the service
	 */
	public CaGetServerAttributeDefChildrenRequest(CaSession session)
	{
		super(session, XS_TYPE, OPERATION);
	}

	/**
	 * Returns a new response that the session fills from the reply to this request.
	 */
	@Override
	public CaGetServerAttributeDefChildrenResponse invoke() throws Exception
	{
		CaGetServerAttributeDefChildrenResponse response = new CaGetServerAttributeDefChildrenResponse();
		wsdlSession.invoke(this, response);
		return response;
	}

	/**
	 * @return the path of the attribute definition
	 * @see #path
	 */
	@NotNull
	public String getPath()
	{
		// Waits until the path member is marked created before reading it.
		waitForMemberCreated(E_PATH);
		return path;
	}

	/**
	 * @param path the path of the attribute definition to set
	 * @see #path
	 */
	public void setPath(@NotNull String path)
	{
		waitForMemberCreated(E_PATH);
		this.path = path;
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException
	{
		super.writeXml(writer);
		// The path is written as a required element after whatever the base class writes.
		writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		// Path is mandatory; validation fails when it is null.
		validate(E_PATH, path, null, true);
	}
}
