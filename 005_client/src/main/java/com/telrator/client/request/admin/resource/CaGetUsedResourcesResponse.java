/*
 * Reply type for getUsedResources; it reuses CaResourcesResponse unchanged and only supplies its
 * own XML type name through the package-private constructor.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaGetUsedResourcesResponse
	extends CaResourcesResponse
{
	public static final String NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName  XS_TYPE		= new QName(NAMESPACE, "getUsedResourcesResponse");

	CaGetUsedResourcesResponse()
	{
		super(XS_TYPE);
	}

	protected CaGetUsedResourcesResponse(QName simpleType)
	{
		super(simpleType);
	}
}
