/*
 * Sends the getClusterConfig operation, which takes no parameters. The class adds no fields and
 * does not override writeXml or validate, so the request body comes from CaBaseRequest alone.
 * invoke returns the matching CaGetClusterConfigResponse after the session call.
 */
package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.request.util.common.CaBaseRequest;

import javax.xml.namespace.QName;

/**
 * <p/>
 * <b>Reference Guide: Web Service Operations</b>
 * <p/>
 * Class CaGetClusterConfigRequest represents the X_getClusterConfigRequest element.
 * <b>XML Schema Syntax:</b>
 * <p/>
 * <pre>
 * &lt;xs:element name="getClusterConfigRequest" type="X_getClusterConfigRequest"/&gt;
 * </pre>
 */
public class CaGetClusterConfigRequest extends CaBaseRequest {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/server";
	public static final QName XS_TYPE = new QName(NAMESPACE, "getClusterConfigRequest");
	public static final String OPERATION = "getClusterConfig";

	//------------------------------------------------------------------------

	public CaGetClusterConfigRequest(CaSession wsdlSession) {
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	//------------------------------------------------------------------------

	@Override
	public CaGetClusterConfigResponse invoke() throws Exception {
		// The response starts empty and is handed to wsdlSession.invoke together with this
		// request, then returned, so callers read the results from that same object.
		CaGetClusterConfigResponse response = new CaGetClusterConfigResponse();
		wsdlSession.invoke(this, response);
		return response;
	}

	//------------------------------------------------------------------------
}
