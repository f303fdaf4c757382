/*
 * Reply to updateDefinitionSet; it only fixes the XML type name and leaves parsing and accessors
 * to CaResourcesResponse. CaUpdateDefinitionSetRequest.invoke() creates it through the
 * package-private constructor.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * Response object returned from calling updateDefinitionSet.
 *
 */
public class CaUpdateDefinitionSetResponse extends CaResourcesResponse {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateDefinitionSetResponse");
	
	CaUpdateDefinitionSetResponse() {
		super(XS_TYPE);
	}

	protected CaUpdateDefinitionSetResponse(QName xsType) {
		super(xsType);
	}

}
