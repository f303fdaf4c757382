/*
 * Abstract base for requests that address one user inside one domain. Subclasses supply their
 * element type and operation name. Each accessor waits on its member name before use. writeXml
 * appends domainName and then userName after the base members, and validate checks them in the
 * same order after the base checks.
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
 * Common base class for requests which only need a domain name, plus a user name.
 */
public abstract class CaDomainUserRequest
	extends CaBaseRequest
	{
	protected static final String E_DOMAIN_NAME = "domainName";
	protected static final String E_USER_NAME = "userName";

	protected String domainName;
	protected String userName;

	protected CaDomainUserRequest(CaSession wsdlSession, QName xsType, String requestOptName)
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

	@NotNull
	public String getUserName()
		{
		waitForMemberCreated("userName");
		return this.userName;
		}

	public void setUserName(@NotNull String userName)
		{
		waitForMemberCreated("userName");
		this.userName = userName;
		}

	@Override
	public void writeXml(XmlWriter writer)
		throws XmlException
		{
		// The order of the calls fixes element order: base members, then domainName, then
		// userName, both in the admin user namespace.
		super.writeXml(writer);
		writeSimpleElement(writer, E_DOMAIN_NAME, "http://www.telrator.com/services/system/admin/user", this.domainName, true);
		writeSimpleElement(writer, E_USER_NAME, "http://www.telrator.com/services/system/admin/user", this.userName, true);
		}

	@Override
	public void validate()
		throws CaValidationException
		{
		// Base validation runs first, so its failure is thrown before domainName or userName is
		// checked.
		super.validate();
		validate("domainName", this.domainName, null, true);
		validate("userName", this.userName, null, true);
		}
	}
