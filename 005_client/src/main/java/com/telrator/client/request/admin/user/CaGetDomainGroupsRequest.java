/*
 * Request for getDomainGroups. It adds a scope to the inherited domain name, and invoke returns a
 * getDomainGroups response filled by the session call. Because writeXml and validate call the
 * parent first, the domain name is written and checked before the scope.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.user.CaScopeValue;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * This is the request to the getDomainGroups operation on the user administration
 * service.
 * <p>
 * Both the {@code domainName} and the {@code scope} of the list of groups must be specified.
 */
public class CaGetDomainGroupsRequest
	extends CaDomainRequest
	{
	public final static String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public final static QName XS_TYPE = new QName(NAMESPACE, "getDomainGroupsRequest");
	public final static String OPERATION = "getDomainGroups";

	protected final static String E_SCOPE = "scope";

	protected CaScopeValue scope;

	public CaGetDomainGroupsRequest(CaSession wsdlSession)
		{
		super(wsdlSession, XS_TYPE, OPERATION);
		}

	@Override
	public CaGetDomainGroupsResponse invoke()
		throws Exception
		{
		// A new empty response is passed to the session together with this request, and the same
		// object is returned once the call completes.
		CaGetDomainGroupsResponse response = new CaGetDomainGroupsResponse();
		this.wsdlSession.invoke(this, response);
		return response;
		}

	@NotNull
	public CaScopeValue getScope()
		{
		waitForMemberCreated("scope");
		return this.scope;
		}

	public void setScope(@NotNull CaScopeValue scope)
		{
		waitForMemberCreated("scope");
		this.scope = scope;
		}

	@Override
	public void writeXml(XmlWriter writer)
		throws XmlException
		{
		super.writeXml(writer);
		// scope comes after domainName, in this class's namespace.
		writeSimpleElement(writer, E_SCOPE, NAMESPACE, this.scope, true);
		}

	@Override
	public void validate()
		throws CaValidationException
		{
		super.validate();
		// scope is checked only after the domain name and base members have passed.
		validate("scope", this.scope, null, true);
		}
	}
