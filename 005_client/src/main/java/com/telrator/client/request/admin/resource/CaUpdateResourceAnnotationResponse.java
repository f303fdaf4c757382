/*
 * Response type for updateResourceAnnotation, returned by
 * CaUpdateResourceAnnotationRequest.invoke(). It only fixes its XML type name and relies on
 * CaResourcesResponse for content.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

public class CaUpdateResourceAnnotationResponse extends CaResourcesResponse
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateResourceAnnotationResponse");

	CaUpdateResourceAnnotationResponse() {
		super(XS_TYPE);
	}

	protected CaUpdateResourceAnnotationResponse(QName xsType) {
		super(xsType);
	}
}
