package com.telrator.client.request.admin.user;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

/**
 * This is the response to a destroyDomain operation.
 * <p>
 * This operation returns no members.
 */
public class CaDestroyDomainResponse
	extends CaBaseResponse
	{
	public final static String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public final static QName XS_TYPE = new QName(NAMESPACE, "destroyDomainResponse");

	/**
	 * Package-private because only CaDestroyDomainRequest.invoke creates it.
	 */
	CaDestroyDomainResponse()
		{
		super(XS_TYPE);
		}

	/**
	 * Lets a subclass report a different XML type while reusing the empty body.
	 */
	protected CaDestroyDomainResponse(QName xsType)
		{
		super(xsType);
		}
	}
