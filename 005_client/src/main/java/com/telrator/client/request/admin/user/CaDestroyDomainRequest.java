/*
 * Request for destroyDomain: it carries only the inherited domain name, and invoke hands the
 * request and a fresh response to the session.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

/**
 * This is the request for a destroyDomain operation.
 */
public class CaDestroyDomainRequest
	extends CaDomainRequest
	{
	public final static String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public final static QName XS_TYPE = new QName(NAMESPACE, "destroyDomainRequest");

	public final static String OPERATION = "destroyDomain";

	public CaDestroyDomainRequest(CaSession wsdlSession)
		{
		super(wsdlSession, XS_TYPE, OPERATION);
		}

	@Override
	public CaDestroyDomainResponse invoke()
		throws Exception
		{
		// The response starts empty and is returned only after the session call; an exception from
		// that call propagates and nothing is returned.
		CaDestroyDomainResponse response = new CaDestroyDomainResponse();
		this.wsdlSession.invoke(this, response);
		return response;
		}
	}
