/*
 * Reply type for getUsedDSResources; it reuses CaResourcesResponse unchanged and only supplies its
 * own XML type name through the package-private constructor.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaGetUsedDSResourcesResponse
	extends CaResourcesResponse
{
	public static final String NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName  XS_TYPE		= new QName(NAMESPACE, "getUsedDSResourcesResponse");

	CaGetUsedDSResourcesResponse()
	{
		super(XS_TYPE);
	}

	protected CaGetUsedDSResourcesResponse(QName simpleType)
	{
		super(simpleType);
	}
}
