/*
 * Response for the createCluster operation, carrying no fields of its own, so parsing and
 * validation come entirely from CaBaseResponse.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

/**
 * Class CaCreateClusterResponse represents the X_createClusterResponse element.
 * <b>XML Schema Syntax:</b>
 * <p/>
 * <pre>
 * &lt;xs:element name="createClusterResponse" type="X_createClusterResponse"/&gt;
 * </pre>
 */
public class CaCreateClusterResponse extends CaBaseResponse {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";

	public static final QName XS_TYPE = new QName(NAMESPACE, "createClusterResponse");

	//------------------------------------------------------------------------

	CaCreateClusterResponse() {
		// Package-private; CaCreateClusterRequest.invoke creates the response through this
		// constructor.
		super(XS_TYPE);
	}

	/**
	 * Lets a subclass supply its own schema type name.
	 */
	protected CaCreateClusterResponse(QName xsType) {
		super(xsType);
	}

	//------------------------------------------------------------------------
}
