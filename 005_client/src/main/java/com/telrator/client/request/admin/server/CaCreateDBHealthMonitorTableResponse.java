/*
 * Response for createDBHealthMonitorTable that adds no fields, so everything it reads or checks
 * comes from CaBaseResponse.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

/**
 * Class CaCreateDBHealthMonitorTableResponse represents the X_createDBHealthMonitorTableResponse element.
 * <b>XML Schema Syntax:</b>
 * <p/>
 * <pre>
 * &lt;xs:element name="createDBHealthMonitorTableResponse" type="X_createDBHealthMonitorTableResponse"/&gt;
 * </pre>
 */
public class CaCreateDBHealthMonitorTableResponse extends CaBaseResponse {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";

	public static final QName XS_TYPE = new QName(NAMESPACE, "createDBHealthMonitorTableResponse");

	//------------------------------------------------------------------------

	CaCreateDBHealthMonitorTableResponse() {
		// Used by CaCreateDBHealthMonitorTableRequest.invoke, which creates an empty response and
		// passes it to the session.
		super(XS_TYPE);
	}

	/**
	 * Subclasses pass a different schema type name here.
	 */
	protected CaCreateDBHealthMonitorTableResponse(QName xsType) {
		super(xsType);
	}

	//------------------------------------------------------------------------
}
