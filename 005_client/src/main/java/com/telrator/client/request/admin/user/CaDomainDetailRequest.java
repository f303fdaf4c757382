/*
 * Abstract base for requests whose body is a domain name plus a detail level. Subclasses supply
 * the element type and operation name through the constructor. Each getter and setter first calls
 * waitForMemberCreated with the same member name that validate uses for that field. writeXml
 * appends domainName and then detail after the base members.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Common base class for requests which only need a domain name and a detail level.
 */
public abstract class CaDomainDetailRequest
	extends CaBaseRequest
	{
	protected static final String E_DETAIL = "detail";
	protected static final String E_DOMAIN_NAME = "domainName";

	protected CaDetailLevel detail;
	protected String domainName;

	protected CaDomainDetailRequest(CaSession wsdlSession, QName xsType, String requestOptName)
		{
		super(wsdlSession, xsType, requestOptName);
		}

	@NotNull
	public CaDetailLevel getDetail()
		{
		waitForMemberCreated("detail");
		return detail;
		}

	public void setDetail(@NotNull CaDetailLevel detail)
		{
		waitForMemberCreated("detail");
		this.detail = detail;
		}

	@NotNull
	public String getDomainName()
		{
		waitForMemberCreated("domainName");
		return domainName;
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
		// Base members are written first. The order of the calls below then puts domainName before
		// detail, both in the admin user namespace.
		super.writeXml(writer);
		writeSimpleElement(writer, E_DOMAIN_NAME, "http://www.telrator.com/services/system/admin/user", domainName, true);
		writeSimpleElement(writer, E_DETAIL, "http://www.telrator.com/services/system/admin/user", detail, true);
		}

	@Override
	public void validate()
		throws CaValidationException
		{
		// The base checks run before domainName and detail, so a base failure is thrown before
		// either field is looked at.
		super.validate();
		validate("domainName", this.domainName, null, true);
		validate("detail", this.detail, null, true);
		}
	}
