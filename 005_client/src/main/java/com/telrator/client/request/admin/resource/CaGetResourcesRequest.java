/*
 * Request for the getResources operation whose fields and XML come from
 * CaMultiPathTypeOptionalDetailRequest; invoke sends it through the session and returns a new
 * CaGetResourcesResponse.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaGetResourcesRequest
	extends CaMultiPathTypeOptionalDetailRequest
{
	public static final String NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName  XS_TYPE		= new QName(NAMESPACE, "getResourcesRequest");
	public static final String OPERATION	= "getResources";


	public CaGetResourcesRequest(CaSession wsdlSession)
	{
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	@Override
	public CaGetResourcesResponse invoke()
		throws Exception
	{
		// A new response is made on each call, passed to wsdlSession.invoke and then returned.
		final CaGetResourcesResponse resp = new CaGetResourcesResponse();
		wsdlSession.invoke(this, resp);
		return resp;
	}
}
