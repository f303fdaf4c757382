/*
 * Abstract base for requests that name one group inside one domain. Subclasses pass their element
 * type and operation name to the constructor. The accessors call waitForMemberCreated under the
 * field's own name before touching it. writeXml appends domainName and then groupName after the
 * base members, and validate checks those two fields in the same order.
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
 * Common base class for requests which only need a domain name, plus a group name.
 */
public abstract class CaDomainGroupRequest
	extends CaBaseRequest
	{
	protected static final String E_DOMAIN_NAME = "domainName";
	protected static final String E_GROUP_NAME = "groupName";

	protected String domainName;
	protected String groupName;

	protected CaDomainGroupRequest(CaSession wsdlSession, QName xsType, String requestOptName)
		{
		super(wsdlSession, xsType, requestOptName);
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

	@NotNull
	public String getGroupName()
		{
		waitForMemberCreated("groupName");
		return groupName;
		}

	public void setGroupName(@NotNull String groupName)
		{
		waitForMemberCreated("groupName");
		this.groupName = groupName;
		}

	@Override
	public void writeXml(XmlWriter writer)
		throws XmlException
		{
		// The base members come first, then domainName and groupName in the admin user namespace,
		// in the order of these calls.
		super.writeXml(writer);
		writeSimpleElement(writer, E_DOMAIN_NAME, "http://www.telrator.com/services/system/admin/user", domainName, true);
		writeSimpleElement(writer, E_GROUP_NAME, "http://www.telrator.com/services/system/admin/user", groupName, true);
		}

	@Override
	public void validate()
		throws CaValidationException
		{
		// A failure in the base validation is thrown before either name is checked; after that,
		// domainName is checked before groupName.
		super.validate();
		validate("domainName", this.domainName, null, true);
		validate("groupName", this.groupName, null, true);
		}
	}
