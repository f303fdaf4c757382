/*
 * Response to getDomainGroups, holding the list of groups read from the reply.
 * parseCurrentXmlElement builds the list when the groups element arrives and passes any other
 * element to the base parser. getGroups and setGroups wait on the same member name, groups, that
 * the parser announces through notifyMemberCreated.
 */
package com.telrator.client.request.admin.user;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.user.CaGroup;
import com.telrator.client.list.CaGroupList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * This is the response from a getDomainGroups call.
 */
public class CaGetDomainGroupsResponse
	extends CaBaseResponse
	{
	public final static String NAMESPACE = "http://www.telrator.com/services/system/admin/user";
	public final static QName XS_TYPE = new QName(NAMESPACE, "getDomainGroupsResponse");

	protected final static String E_GROUP = "group";
	protected final static String E_GROUPS = "groups";

	protected CaGroupList groups;

	CaGetDomainGroupsResponse()
		{
		super(XS_TYPE);
		}

	protected CaGetDomainGroupsResponse(QName xsType)
		{
		super(xsType);
		}

	@NotNull
	public List<CaGroup> getGroups()
		{
		waitForMemberCreated("groups");
		return this.groups;
		}

	/**
	 * A CaGroupList argument is kept as is. Any other list is copied into a new CaGroupList named
	 * for group items. A null argument leaves the field unchanged.
	 */
	public void setGroups(@NotNull List<CaGroup> groups)
		{
		waitForMemberCreated("groups");
		if (groups instanceof CaGroupList)
			this.groups = (CaGroupList)groups;
		else if (groups != null)
			{
			this.groups = new CaGroupList(E_GROUP);
			this.groups.addAll(groups);
			}
		}

	@Override
	public void parseCurrentXmlElement(XmlReader reader)
		throws XmlException
		{
		// The list is created and marked as needing a parse while holding parseLock.
		// notifyMemberCreated runs before parseXml, so the member is announced before its items
		// have been read.
		if (E_GROUPS.equals(reader.getName()))
			{
			synchronized (this.parseInfo.parseLock)
				{
				this.groups = new CaGroupList(E_GROUP);
				this.groups.setNeedsParse(true);
				}
			notifyMemberCreated("groups");
			this.groups.parseXml(reader);
			}
		else
			{
			super.parseCurrentXmlElement(reader);
			}
		}

	@Override
	public void validate()
		throws CaValidationException
		{
		super.validate();
		validate("groups", this.groups, E_GROUP, true);
		}
	}
