/*
 * Request for getUsedResources; CaPathTypeDetailRequest supplies its fields, XML output and
 * validation. invoke pairs the request with a new CaGetUsedResourcesResponse, runs it through the
 * session and returns that response.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaGetUsedResourcesRequest
	extends CaPathTypeDetailRequest
{
	public static final String NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName  XS_TYPE		= new QName(NAMESPACE, "getUsedResourcesRequest");
	public static final String OPERATION	= "getUsedResources";


	public CaGetUsedResourcesRequest(CaSession wsdlSession)
	{
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	@Override
	public CaGetUsedResourcesResponse invoke()
		throws Exception
	{
		final CaGetUsedResourcesResponse resp = new CaGetUsedResourcesResponse();
		wsdlSession.invoke(this, resp);
		return resp;
	}
}
