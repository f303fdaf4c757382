/*
 * Holds the reply to a trigger update: the request's invoke creates one, passes it to the session
 * with the request, then returns it.
 */
package com.telrator.client.request.admin.resource;

import javax.xml.namespace.QName;

/**
 * <p>Java class for updateTriggerResponse complex type.</p>
 */
public class CaUpdateTriggerResponse extends CaResourcesResponse
{
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateTriggerResponse");

    CaUpdateTriggerResponse() {
		super(XS_TYPE);
	}

	/**
	 * Lets a subclass give its own XML type instead of XS_TYPE.
	 */
	protected CaUpdateTriggerResponse(final QName xsType) {
		super(xsType);
	}

} // CaUpdateTriggerResponse
