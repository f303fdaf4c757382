/*
 * Request for getDomainTypeAttributeDefs, carrying a single domainType string. invoke passes the
 * request and a new response to the session. writeXml adds the domainType element after the base
 * members, and validate requires it after the base checks.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * This is the request to the getDomainTypeAttributeDefs operation on the user administration
 * service.
 * <p>
 * The {@code domainType} must be specified.
 */
public class CaGetDomainTypeAttributeDefsRequest
	extends CaBaseRequest
	{
	public final static String			NAMESPACE			= "http://www.telrator.com/services/system/admin/user";
	public final static QName			XS_TYPE				= new QName(NAMESPACE, "getDomainTypeAttributeDefsRequest");

	public final static String			OPERATION			= "getDomainTypeAttributeDefs";

	protected final static String		E_DOMAIN_TYPE		= "domainType";

	protected String					domainType;

	public CaGetDomainTypeAttributeDefsRequest(CaSession wsdlSession)
		{
		super(wsdlSession, XS_TYPE, OPERATION);
		}

	@Override
	public CaGetDomainTypeAttributeDefsResponse invoke()
		throws Exception
		{
		// The response object is created empty, passed to the session with this request, and
		// returned after that call; an exception from the call propagates instead.
		CaGetDomainTypeAttributeDefsResponse response = new CaGetDomainTypeAttributeDefsResponse();
		this.wsdlSession.invoke(this, response);
		return response;
		}

	@NotNull
	public String getDomainType()
		{
		waitForMemberCreated("domainType");
		return this.domainType;
		}

	public void setDomainType(@NotNull String domainType)
		{
		waitForMemberCreated("domainType");
		this.domainType = domainType;
		}

	@Override
	public void writeXml(XmlWriter writer)
		throws XmlException
		{
		super.writeXml(writer);
		// domainType is written in this class's namespace, after whatever the base wrote.
		writeSimpleElement(writer, E_DOMAIN_TYPE, NAMESPACE, this.domainType, true);
		}

	@Override
	public void validate()
		throws CaValidationException
		{
		// The base checks come first; domainType is checked only if they pass.
		super.validate();
		validate("domainType", this.domainType, null, true);
		}
	}
