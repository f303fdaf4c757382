package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

/**
 * This is a request for destroyUser.
 * <p>
 * Both the {@code domainName} and the {@code userName} must be specified.
 */
public class CaDestroyUserRequest
	extends CaDomainUserRequest
	{
	public final static String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public final static QName XS_TYPE = new QName(NAMESPACE, "destroyUserRequest");

	public final static String OPERATION = "destroyUser";

	/**
	 * The domain and user names are set afterwards through the inherited setters and are required
	 * by validate.
	 */
	public CaDestroyUserRequest(CaSession wsdlSession)
		{
		super(wsdlSession, XS_TYPE, OPERATION);
		}

	@Override
	public CaDestroyUserResponse invoke()
		throws Exception
		{
		// The session fills this empty response. Any failure surfaces as the exception from
		// invoke.
		CaDestroyUserResponse response = new CaDestroyUserResponse();
		this.wsdlSession.invoke(this, response);
		return response;
		}
	}
