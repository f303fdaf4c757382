package com.telrator.client.request.admin.server;

import javax.xml.namespace.QName;

/**
 * The response class for a request to get a list of server attribute definitions
 * from the server.
 * <p>
 */
public class CaGetServerAttributeDefsResponse
	extends CaAttributeDefsResponse
{
	/** The namespace of the schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
	/** The QName of the response type. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "getServerAttributeDefsResponse");

	/**
	 * Package-private default used by the request's invoke; the body is parsed by the attribute
	 * definitions response.
	 */
	CaGetServerAttributeDefsResponse()
	{
		super(XS_TYPE);
	}

	/**
	 * Constructs a new response object of the given type.
	 * @param xsType the type
	 */
	protected CaGetServerAttributeDefsResponse(QName xsType)
	{
		super(xsType);
	}
}
