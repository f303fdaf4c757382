/*
 * Reply type for getResources that adds nothing to CaResourcesResponse except its own XML type
 * name, which the package-private constructor passes up.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaGetResourcesResponse
	extends CaResourcesResponse
{
	public static final String NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName  XS_TYPE		= new QName(NAMESPACE, "getResourcesResponse");


	CaGetResourcesResponse()
	{
		super(XS_TYPE);
	}

	protected CaGetResourcesResponse(QName simpleType)
	{
		super(simpleType);
	}
}
