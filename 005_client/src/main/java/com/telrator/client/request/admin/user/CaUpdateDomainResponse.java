/*
 * Reply type for updateDomain that only fixes the XML type name given to the common response base;
 * it parses no elements of its own.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.request.util.common.CaBaseResponse;

public class CaUpdateDomainResponse
	extends CaBaseResponse
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "updateDomainResponse");


	CaUpdateDomainResponse() {
		super(XS_TYPE);
	}

	protected CaUpdateDomainResponse(javax.xml.namespace.QName type) {
		super(type);
	}

}
