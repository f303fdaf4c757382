/*
 * Response type for updateLink, created and returned by CaUpdateLinkRequest.invoke(). It binds its
 * XML type name and inherits everything else from CaResourcesResponse.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaUpdateLinkResponse extends CaResourcesResponse
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateLinkResponse");

	CaUpdateLinkResponse() {
		super(XS_TYPE);
	}

	protected CaUpdateLinkResponse(QName xsType) {
		super(xsType);
	}
}
