/*
 * Response type for the updateImplementationContainer operation. It only binds its XML type name
 * and leaves all content and parsing to CaResourcesResponse.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaUpdateImplementationContainerResponse extends CaResourcesResponse
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateImplementationContainerResponse");

	/**
	 * Package-private, so only code in this package can create the default instance. Subclasses
	 * pass their own XML type through the protected constructor.
	 */
	CaUpdateImplementationContainerResponse() {
		super(XS_TYPE);
	}

	protected CaUpdateImplementationContainerResponse(QName xsType) {
		super(xsType);
	}
}
