/*
 * Abstract base for requests whose only own member is a domain name. Subclasses add further
 * members by overriding writeXml and validate and calling these versions first, so the domain name
 * always precedes their own elements.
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
 * Common base class for requests which only need a domain name.
 */
public abstract class CaDomainRequest
	extends CaBaseRequest
	{
	protected static final String E_DOMAIN_NAME = "domainName";

	protected String domainName;

	protected CaDomainRequest(CaSession wsdlSession, QName xsType, String requestOptName)
		{
		super(wsdlSession, xsType, requestOptName);
		}

	@NotNull
	public String getDomainName()
		{
		waitForMemberCreated("domainName");
		return this.domainName;
		}

	public void setDomainName(@NotNull String domainName)
		{
		waitForMemberCreated("domainName");
		this.domainName = domainName;
		}

	@Override
	public void writeXml(XmlWriter writer)
		throws XmlException
		{
		// The base members are written before domainName, so domainName follows them directly in
		// the output.
		super.writeXml(writer);
		writeSimpleElement(writer, E_DOMAIN_NAME, "http://www.telrator.com/services/system/admin/user", this.domainName, true);
		}

	@Override
	public void validate()
		throws CaValidationException
		{
		super.validate();
		validate("domainName", this.domainName, null, true);
		}
	}
