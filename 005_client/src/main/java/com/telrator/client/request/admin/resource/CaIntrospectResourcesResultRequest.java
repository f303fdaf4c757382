/*
 * Asks for the result of an introspectResources server task at a chosen CaDetailLevel. On top of
 * what CaServerTaskResultRequest writes and checks, it emits the detail element and validates it.
 * invoke returns a new CaIntrospectResourcesResultResponse after the session has handled the call.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.util.common.CaServerTaskResultRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaIntrospectResourcesResultRequest
	extends CaServerTaskResultRequest
{
	public static final String NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName  XS_TYPE		= new QName(NAMESPACE, "introspectResourcesResultRequest");
	public static final String OPERATION	= "introspectResourcesResult";

	protected static final String E_DETAIL	= "detail";

	/**
	 * Null until setDetail is called, and writeXml and validate both pass true as their last flag
	 * for this member.
	 */
	protected CaDetailLevel detail;


	public CaIntrospectResourcesResultRequest(CaSession wsdlSession)
	{
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	@Override
	public CaIntrospectResourcesResultResponse invoke()
		throws Exception
	{
		final CaIntrospectResourcesResultResponse resp = new CaIntrospectResourcesResultResponse();
		wsdlSession.invoke(this, resp);
		return resp;
	}


	@NotNull
	public CaDetailLevel getDetail()
	{
		waitForMemberCreated(E_DETAIL);
		return detail;
	}

	public void setDetail(@NotNull CaDetailLevel detail)
	{
		waitForMemberCreated(E_DETAIL);
		this.detail = detail;
	}

	@Override
	public void writeXml(XmlWriter out)
		throws XmlException
	{
		super.writeXml(out);
		// The detail element is written after the base task-result content.
		writeSimpleElement(out, E_DETAIL, NAMESPACE, detail, true);
	}

	@Override
	public void validate()
		throws CaValidationException
	{
		super.validate();
		// The item name is null because detail is a single value, not a list.
		validate(E_DETAIL, detail, null, true);
	}

}
