/*
 * Holds the reply to an XQuery transform procedure update; the matching request's invoke builds it
 * through the no-argument constructor, passes it to the session and returns it.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * <p>Java class for updateXQueryTransformProcedureResponse complex type.</p>
 */
public class CaUpdateXQueryTransformProcedureResponse extends CaResourcesResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateXQueryTransformProcedureResponse");

    CaUpdateXQueryTransformProcedureResponse() {
		super(XS_TYPE);
	}

	/**
	 * Subclasses pass their own XML type to CaResourcesResponse here.
	 */
	protected CaUpdateXQueryTransformProcedureResponse(final QName xsType) {
		super(xsType);
	}

} // CaUpdateXQueryTransformProcedureResponse
