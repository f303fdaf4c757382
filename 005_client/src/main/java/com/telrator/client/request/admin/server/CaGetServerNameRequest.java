package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;

import javax.xml.namespace.QName;

/**
 * <strong>getServerNameRequest</strong>: Returns the name of the server.
 * <p>
 * Invoke returns {@link CaGetServerNameResponse}
 */
public class CaGetServerNameRequest
	extends CaBaseRequest
{
	/** The namespace of the schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
	/** The QName of the request type. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "getServerNameRequest");
	/** The request operation. */
	public static final String OPERATION = "getServerName";

	/**
	 * Constructs a new request object.
	 * @param session the session's connection information to the service
	 */
	public CaGetServerNameRequest(CaSession session)
	{
		super(session, XS_TYPE, OPERATION);
	}

	/**
	 * This request has no body fields beyond the base class; invoke only pairs it with a new name
	 * response.
	 */
	@Override
	public CaGetServerNameResponse invoke() throws Exception
	{
		// The session fills the response from the reply before it is handed back.
		CaGetServerNameResponse response = new CaGetServerNameResponse();
		wsdlSession.invoke(this, response);
		return response;
	}
}
