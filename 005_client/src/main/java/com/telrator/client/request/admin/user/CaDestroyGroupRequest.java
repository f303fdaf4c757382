package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

/**
 * This is the request for destroyGroup.
 * <p>
 * Both the {@code domainName} and the {@code groupName} must be specified.
 */
public class CaDestroyGroupRequest
	extends CaDomainGroupRequest
	{
	public final static String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public final static QName XS_TYPE = new QName(NAMESPACE, "destroyGroupRequest");

	public final static String OPERATION = "destroyGroup";

	/**
	 * The domain and group names are set afterwards through the inherited setters and are checked
	 * in validate.
	 */
	public CaDestroyGroupRequest(CaSession wsdlSession)
		{
		super(wsdlSession, XS_TYPE, OPERATION);
		}

	@Override
	public CaDestroyGroupResponse invoke()
		throws Exception
		{
		// The empty response is passed to the session, which fills it. An exception from the
		// session reaches the caller, and no response is returned.
		CaDestroyGroupResponse response = new CaDestroyGroupResponse();
		this.wsdlSession.invoke(this, response);
		return response;
		}
	}
