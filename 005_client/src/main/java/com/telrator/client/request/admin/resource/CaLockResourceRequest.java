/*
 * Request for lockResource, with all fields, XML output and validation taken from
 * CaPathTypeDetailRequest. invoke sends it through the session with a new CaLockResourceResponse,
 * which it then returns.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaLockResourceRequest
	extends CaPathTypeDetailRequest
{
	public static final String NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName  XS_TYPE		= new QName(NAMESPACE, "lockResourceRequest");
	public static final String OPERATION	= "lockResource";


	public CaLockResourceRequest(CaSession wsdlSession)
	{
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	@Override
	public CaLockResourceResponse invoke()
		throws Exception
	{
		final CaLockResourceResponse resp = new CaLockResourceResponse();
		wsdlSession.invoke(this, resp);
		return resp;
	}
}
