/*
 * Holds the reply to an XQuery procedure update; the matching request's invoke builds it, passes
 * it to the session with the request, and returns it.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * <p>Java class for updateXQueryProcedureResponse complex type.</p>
 */
public class CaUpdateXQueryProcedureResponse extends CaResourcesResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateXQueryProcedureResponse");

    /**
     * Package-private, so only code in this package can create one.
     */
    CaUpdateXQueryProcedureResponse() {
		super(XS_TYPE);
	}

	protected CaUpdateXQueryProcedureResponse(final QName xsType) {
		super(xsType);
	}

} // CaUpdateXQueryProcedureResponse
