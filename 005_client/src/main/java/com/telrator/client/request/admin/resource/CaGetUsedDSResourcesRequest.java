/*
 * Abstract base that forwards its three constructor arguments unchanged to CaPathTypeDetailRequest
 * and adds no fields of its own.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;

import javax.xml.namespace.QName;

public abstract class CaGetUsedDSResourcesRequest
	extends CaPathTypeDetailRequest
{

	protected CaGetUsedDSResourcesRequest(CaSession wsdlSession, QName xsType, String uri)
	{
		super(wsdlSession, xsType, uri);
	}

}
