package com.telrator.client.request.admin.server;

import javax.xml.namespace.QName;

/**
 * The response class for a request to get the child attribute definitions for
 * an attribute definition path.
 * <p>
 */
public class CaGetServerAttributeDefChildrenResponse
	extends CaAttributeDefsResponse
{
	/** The namespace of the schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
	/** The QName of the response type. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "getServerAttributeDefChildrenResponse");

	/**
	 * Only code in this package creates the default instance, bound to the response type; all
	 * parsing is inherited from the attribute definitions response.
	 */
	CaGetServerAttributeDefChildrenResponse()
	{
		super(XS_TYPE);
	}

	/**
	 * Constructs a new response object of the given type.
	 * @param xsType the type
	 */
	protected CaGetServerAttributeDefChildrenResponse(QName xsType)
	{
		super(xsType);
	}
}
