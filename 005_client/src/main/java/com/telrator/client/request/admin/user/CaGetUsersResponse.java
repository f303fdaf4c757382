/*
 * Reply type for getUsers; it adds nothing to the user-response base except the XML type name the
 * base is built with, which subclasses can replace through the protected constructor.
 */
package com.telrator.client.request.admin.user;

public class CaGetUsersResponse
	extends CaBaseUserResponse
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public static final javax.xml.namespace.QName XS_TYPE = new javax.xml.namespace.QName(NAMESPACE, "getUsersResponse");


	CaGetUsersResponse() {
		super(XS_TYPE);
	}

	protected CaGetUsersResponse(javax.xml.namespace.QName type) {
		super(type);
	}

}
