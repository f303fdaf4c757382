/*
 * Reply type for lockResource, using CaResourcesResponse as it is and adding only its own XML type
 * name, set by the package-private constructor.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaLockResourceResponse
	extends CaResourcesResponse
{
	public static final String NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName  XS_TYPE		= new QName(NAMESPACE, "lockResourceResponse");

	CaLockResourceResponse()
	{
		super(XS_TYPE);
	}

	protected CaLockResourceResponse(QName simpleType)
	{
		super(simpleType);
	}
}
