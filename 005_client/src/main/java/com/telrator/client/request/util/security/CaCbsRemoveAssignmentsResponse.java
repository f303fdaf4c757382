/*
 * Result type for cbsRemoveAssignments that adds no fields. The matching request's invoke uses the
 * package-private constructor, and the protected one lets a subclass supply a different XML type
 * name.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.request.util.common.CaBaseResponse;

import javax.xml.namespace.QName;

public class CaCbsRemoveAssignmentsResponse extends CaBaseResponse {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
	public static final QName XS_TYPE = new QName(NAMESPACE, "cbsRemoveAssignmentsResponse");

	CaCbsRemoveAssignmentsResponse() {
		super(XS_TYPE);
	}

	protected CaCbsRemoveAssignmentsResponse(QName xsType) {
		super(xsType);
	}

}
