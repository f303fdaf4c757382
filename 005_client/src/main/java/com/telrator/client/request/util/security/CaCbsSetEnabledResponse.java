/*
 * Result type for cbsSetEnabled with no fields of its own. The matching request's invoke uses the
 * package-private constructor, and the protected one lets a subclass supply another XML type name.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaCbsSetEnabledResponse extends CaBaseResponse {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
	public static final QName XS_TYPE = new QName(NAMESPACE, "cbsSetEnabledResponse");

	CaCbsSetEnabledResponse() {
		super(XS_TYPE);
	}

	protected CaCbsSetEnabledResponse(QName xsType) {
		super(xsType);
	}

}
