package com.telrator.client.request.admin.user;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

/**
 * This is the response to a destroyPrincipals operation.
 * <p>
 * This operation returns no members.
 */
public class CaDestroyPrincipalsResponse
	extends CaBaseResponse
	{
	public final static String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public final static QName XS_TYPE = new QName(NAMESPACE, "destroyPrincipalsResponse");

	/**
	 * Package-private because only CaDestroyPrincipalsRequest.invoke creates it.
	 */
	CaDestroyPrincipalsResponse()
		{
		super(XS_TYPE);
		}

	/**
	 * Lets a subclass report a different XML type while reusing the empty body.
	 */
	protected CaDestroyPrincipalsResponse(QName xsType)
		{
		super(xsType);
		}
	}
