/*
 * Reply to introspectResourcesTask: it extends CaServerTaskResultResponse without adding fields,
 * so its content is whatever that base class parses, and it only supplies its own XML type name.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.request.util.common.CaServerTaskResultResponse;

import javax.xml.namespace.QName;

public class CaIntrospectResourcesTaskResponse
	extends CaServerTaskResultResponse
{
	public static final String NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName  XS_TYPE		= new QName(NAMESPACE, "introspectResourcesTaskResponse");


	CaIntrospectResourcesTaskResponse()
	{
		super(XS_TYPE);
	}

	protected CaIntrospectResourcesTaskResponse(QName simpleType)
	{
		super(simpleType);
	}
}
