/*
 * Response type for updateResourceEnabled, returned by CaUpdateResourceEnabledRequest.invoke(). It
 * only binds its XML type name and leaves content to CaResourcesResponse.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaUpdateResourceEnabledResponse extends CaResourcesResponse
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateResourceEnabledResponse");

	CaUpdateResourceEnabledResponse() {
		super(XS_TYPE);
	}

	protected CaUpdateResourceEnabledResponse(QName xsType) {
		super(xsType);
	}
}
