/*
 * Reply to getUsedDataSources, carrying CaLineageResource entries held in a CaLineageResourceList.
 * When the lineageResourceList element is read, parseCurrentXmlElement creates the list under
 * parseInfo.parseLock and marks it as needing parse. It then announces the list by element name
 * and only after that parses its items. Every other element goes to CaBaseResponse. The getter and
 * setter wait on that same element name before touching the field.
 */
package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaLineageResource;
import com.telrator.client.list.CaLineageResourceList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaGetUsedDataSourcesResponse
	extends CaBaseResponse
{
	public static final String NAMESPACE	= "http://www.telrator.com/services/system/admin/resource";
	public static final QName  XS_TYPE		= new QName(NAMESPACE, "getUsedDataSourcesResponse");

	protected static final String E_LINEAGE_RESOURCE		= "lineageResource";
	protected static final String E_LINEAGE_RESOURCE_LIST	= "lineageResourceList";

	protected CaLineageResourceList lineageResourceList;


	CaGetUsedDataSourcesResponse()
	{
		super(XS_TYPE);
	}

	protected CaGetUsedDataSourcesResponse(QName simpleType)
	{
		super(simpleType);
	}

	@NotNull
	public List<CaLineageResource> getLineageResourceList()
	{
		waitForMemberCreated(E_LINEAGE_RESOURCE_LIST);
		return lineageResourceList;
	}

	public void setLineageResourceList(@NotNull List<CaLineageResource> lineageResources)
	{
		waitForMemberCreated(E_LINEAGE_RESOURCE_LIST);
		// Passing a CaLineageResourceList stores that very instance; any other non-null list is
		// copied into a new one with the lineageResource item name; null keeps whatever was there.
		if(lineageResources instanceof CaLineageResourceList)
		{
			this.lineageResourceList = (CaLineageResourceList)lineageResources;
		}
		else if(lineageResources != null)
		{
			lineageResourceList = new CaLineageResourceList(E_LINEAGE_RESOURCE);
			lineageResourceList.addAll(lineageResources);
		}
	}

	@Override
	public void parseCurrentXmlElement(XmlReader in)
		throws XmlException
	{
		if(E_LINEAGE_RESOURCE_LIST.equals(in.getName()))
		{
			synchronized (parseInfo.parseLock)
			{
				lineageResourceList = new CaLineageResourceList(E_LINEAGE_RESOURCE);
				lineageResourceList.setNeedsParse(true);
			}
			notifyMemberCreated(E_LINEAGE_RESOURCE_LIST);
			lineageResourceList.parseXml(in);
			return;
		}
		super.parseCurrentXmlElement(in);
	}

	@Override
	public void validate()
		throws CaValidationException
	{
		super.validate();
		// Checked with the item element name and the flag true, matching the @NotNull getter.
		validate(E_LINEAGE_RESOURCE_LIST, lineageResourceList, E_LINEAGE_RESOURCE, true);
	}

}
