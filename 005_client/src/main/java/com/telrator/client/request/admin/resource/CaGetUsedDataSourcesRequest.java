/*
 * Request for getUsedDataSources, with all its fields and XML writing inherited from
 * CaMultiPathTypeDetailRequest. invoke passes the request and a new CaGetUsedDataSourcesResponse
 * to the session and returns that response.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public class CaGetUsedDataSourcesRequest
	extends CaMultiPathTypeDetailRequest
{
	public static final String NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName  XS_TYPE		= new QName(NAMESPACE, "getUsedDataSourcesRequest");
	public static final String OPERATION	= "getUsedDataSources";


	public CaGetUsedDataSourcesRequest(CaSession wsdlSession)
	{
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	@Override
	public CaGetUsedDataSourcesResponse invoke()
		throws Exception
	{
		final CaGetUsedDataSourcesResponse resp = new CaGetUsedDataSourcesResponse();
		wsdlSession.invoke(this, resp);
		return resp;
	}
}
