package com.telrator.client.data.admin.server;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Cluster repair modes; each constant's XML string is the same as its name.
 */
public enum CaRepairClusterOption implements CaXmlEnumeration
{
	PREVIEW_MERGE_CONFLICTS ("PREVIEW_MERGE_CONFLICTS"),

	MERGE_IF_NO_CONFLICTS ("MERGE_IF_NO_CONFLICTS"),

	OVERWRITE_MERGE_CONFLICTS("OVERWRITE_MERGE_CONFLICTS"),

	REPAIR_FULL("REPAIR_FULL"),

	REGROUP("REGROUP");

	protected String xmlString;

	private CaRepairClusterOption(String xmlString)
	{
		this.xmlString = xmlString;

		// Each constant registers itself as it is built, so lookups by XML string work once the
		// enum class has loaded.
		CaXmlEnumerationUtil.register(this);
	}

	@Override
	public String getXmlString()
	{
		return xmlString;
	}

	/**
	 * Static member to get the matching Java enumeration value for an XML string.
	 *
	 * @param xmlValue the XML string value of the enum.
	 */
	static public CaRepairClusterOption toJavaValue(String xmlValue)
	{
		// Maps an XML string back to its constant through the registry filled in by the
		// constructor.
		return CaXmlEnumerationUtil.get(CaRepairClusterOption.class, xmlValue);
	}

	/**
	 * Static member to get the matching Java enumeration value for an XML string.
	 *
	 * @param xmlValue the XML string value of the enum.
	 * @param defaultValue the default value to return if the actual value wasn't found.
	 */
	static public CaRepairClusterOption toJavaValue(String xmlValue,
	                                                String defaultValue)
	{
		return CaXmlEnumerationUtil.get(CaRepairClusterOption.class,
		                                                        xmlValue,
		                                                        defaultValue);
	}
}
