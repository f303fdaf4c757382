package com.telrator.client.request.admin.server;

import javax.xml.namespace.QName;

/**
 * The response class for a request to get server attributes from the server.
 * <p>
 */
public class CaGetServerAttributesResponse
	extends CaAttributesResponse
{
	/** The namespace of the schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
	/** The QName of the response type. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "getServerAttributesResponse");

	/**
	 * Package-private default for this request's invoke; parsing comes from the attributes
	 * response.
	 */
	CaGetServerAttributesResponse()
	{
		super(XS_TYPE);
	}

	/**
	 * Constructs a new response object of the given type.
	 * @param xsType the type
	 */
	protected CaGetServerAttributesResponse(QName xsType)
	{
		super(xsType);
	}
}
