/*
 * Response to createUser, adding no members to its base response.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

/**
 * This is the response to a createUser request.
 */
public class CaCreateUserResponse
	extends CaBaseResponse
	{
	public final static String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public final static QName XS_TYPE = new QName(NAMESPACE, "createUserResponse");

	/**
	 * Package-private constructor with the default type; subclasses pass their own type through
	 * the protected constructor below.
	 */
	CaCreateUserResponse()
		{
		super(XS_TYPE);
		}

	protected CaCreateUserResponse(QName xsType)
		{
		super(xsType);
		}
	}
