package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;

import javax.xml.namespace.QName;

/**
 * <strong>getServerActionsRequest</strong>: Get a list of server actions and their
 * corresponding attributes from the server.
 * <p>
 * Invoke returns {@link CaGetServerActionsResponse}
 */
public class CaGetServerActionsRequest
	extends CaBaseRequest
{
	/** The namespace of the schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
	/** The QName of the request type. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "getServerActionsRequest");
	/** The request operation. */
	public static final String OPERATION = "getServerActions";

	/**
	 * Constructs a new request object.
	 * @param session the session's connection information to the service
	 */
	public CaGetServerActionsRequest(CaSession session)
	{
		super(session, XS_TYPE, OPERATION);
	}

	/**
	 * Builds a fresh response per call and hands both objects to the session, which fills the
	 * response from the reply before it is returned.
	 */
	@Override
	public CaGetServerActionsResponse invoke() throws Exception
	{
		CaGetServerActionsResponse response = new CaGetServerActionsResponse();
		wsdlSession.invoke(this, response);
		return response;
	}
}
