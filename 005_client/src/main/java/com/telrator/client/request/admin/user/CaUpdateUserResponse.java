/*
 * Reply type for updateUser that declares no elements of its own; its constructors only pick the
 * XML type name handed to the common response base.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.request.util.common.CaBaseResponse;

public class CaUpdateUserResponse
	extends CaBaseResponse
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "updateUserResponse");


	CaUpdateUserResponse() {
		super(XS_TYPE);
	}

	protected CaUpdateUserResponse(javax.xml.namespace.QName type) {
		super(type);
	}

}
