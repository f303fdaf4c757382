/*
 * Reply for introspectResourcesResult, adding one CaIntrospectionStatus to the fields of
 * CaServerTaskResultResponse. When its element is reached, the status object is built under the
 * parse lock and flagged as needing parse. It is then announced by name and filled from the
 * reader. getStatus and setStatus wait on that name first.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaIntrospectionStatus;
import com.telrator.client.request.util.common.CaServerTaskResultResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaIntrospectResourcesResultResponse
	extends CaServerTaskResultResponse
{
	public static final String NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName  XS_TYPE		= new QName(NAMESPACE, "introspectResourcesResultResponse");

	protected static final String E_STATUS	= "status";

	protected CaIntrospectionStatus status;


	CaIntrospectResourcesResultResponse()
	{
		super(XS_TYPE);
	}

	protected CaIntrospectResourcesResultResponse(QName simpleType)
	{
		super(simpleType);
	}

	@NotNull
	public CaIntrospectionStatus getStatus()
	{
		waitForMemberCreated(E_STATUS);
		return status;
	}

	public void setStatus(@NotNull CaIntrospectionStatus status)
	{
		waitForMemberCreated(E_STATUS);
		this.status = status;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader in)
		throws XmlException
	{
		if(E_STATUS.equals(in.getName()))
		{
			synchronized (parseInfo.parseLock)
			{
				status = new CaIntrospectionStatus();
				status.setNeedsParse(true);
			}
			notifyMemberCreated(E_STATUS);
			// Parsing happens after notifyMemberCreated, so the object exists before its contents
			// are read.
			status.parseXml(in);
			return;
		}
		// Other elements fall back to the base task-result parsing.
		super.parseCurrentXmlElement(in);
	}

	@Override
	public void validate()
		throws CaValidationException
	{
		super.validate();
		validate(E_STATUS, status, null, true);
	}

}
