/*
 * Abstract base for requests that carry one domain name and a list of names in that domain.
 * writeXml emits the base members, then domainName, then a names wrapper holding one name element
 * per entry. validate checks those members in the same order. The accessors wait on the member
 * name before reading or writing a field.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.list.StringList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Common base class for requests which only need a domain name, plus a list of names.
 */
public abstract class CaDomainMultiNameRequest
	extends CaBaseRequest
	{
	protected static final String E_DOMAIN_NAME = "domainName";
	protected static final String E_NAME = "name";
	protected static final String E_NAMES = "names";

	protected String domainName;
	protected StringList names;

	protected CaDomainMultiNameRequest(CaSession wsdlSession, QName xsType, String requestOptName)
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
	public List<String> getNames()
		{
		waitForMemberCreated("names");
		return names;
		}

	/**
	 * A StringList argument is stored as the same object, so later edits by the caller reach this
	 * request. Other lists are copied into a new StringList whose items are named name; a
	 * three-entry list, for example, yields a new three-entry StringList. Null leaves the field as
	 * it was.
	 */
	public void setNames(@NotNull List<String> names)
		{
		waitForMemberCreated("names");
		if (names instanceof StringList)
			this.names = (StringList)names;
		else if (names != null)
			{
			this.names = new StringList(E_NAME);
			this.names.addAll(names);
			}
		}

	@Override
	public void writeXml(XmlWriter writer)
		throws XmlException
		{
		super.writeXml(writer);
		writeSimpleElement(writer, E_DOMAIN_NAME, "http://www.telrator.com/services/system/admin/user", domainName, true);
		// The names wrapper is in the admin user namespace, but each name item is in the util
		// common namespace.
		writeListElement(writer, E_NAMES, "http://www.telrator.com/services/system/admin/user", E_NAME, "http://www.telrator.com/services/system/util/common", names, true, true);
		}

	@Override
	public void validate()
		throws CaValidationException
		{
		super.validate();
		validate("domainName", this.domainName, null, true);
		validate("names", this.names, E_NAME, true);
		}
	}
