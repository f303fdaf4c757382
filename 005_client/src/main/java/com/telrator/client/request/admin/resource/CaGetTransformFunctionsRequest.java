/*
 * Builds the getTransformFunctions request, which carries one language string. The value is
 * written as a simple element after the base request's content and checked by validate. invoke
 * sends the request through the session and returns a new CaGetTransformFunctionsResponse.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaGetTransformFunctionsRequest
	extends CaBaseRequest
{
	public static final String NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName  XS_TYPE		= new QName(NAMESPACE, "getTransformFunctionsRequest");
	public static final String OPERATION	= "getTransformFunctions";

	protected static final String E_LANGUAGE	= "language";

	protected String language;


	public CaGetTransformFunctionsRequest(CaSession wsdlSession)
	{
		super(wsdlSession, XS_TYPE, OPERATION);
	}

	@Override
	public CaGetTransformFunctionsResponse invoke()
		throws Exception
	{
		final CaGetTransformFunctionsResponse resp = new CaGetTransformFunctionsResponse();
		wsdlSession.invoke(this, resp);
		return resp;
	}


	@NotNull
	public String getLanguage()
	{
		waitForMemberCreated(E_LANGUAGE);
		return language;
	}

	public void setLanguage(@NotNull String language)
	{
		waitForMemberCreated(E_LANGUAGE);
		this.language = language;
	}

	@Override
	public void writeXml(XmlWriter out)
		throws XmlException
	{
		// Base content is written first, so the language element follows it in the output.
		super.writeXml(out);
		writeSimpleElement(out, E_LANGUAGE, NAMESPACE, language, true);
	}

	@Override
	public void validate()
		throws CaValidationException
	{
		super.validate();
		validate(E_LANGUAGE, language, null, true);
	}
}
