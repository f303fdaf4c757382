package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * Response to the updateOperationProcedure operation; no extra members beyond the shared resources
 * response.
 */
public class CaUpdateOperationProcedureResponse extends CaResourcesResponse
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "updateOperationProcedureResponse");

	/**
	 * Package-private so only code in this package creates it with the default type.
	 */
	CaUpdateOperationProcedureResponse() {
		super(XS_TYPE);
	}

	protected CaUpdateOperationProcedureResponse(QName xsType) {
		super(xsType);
	}
}
