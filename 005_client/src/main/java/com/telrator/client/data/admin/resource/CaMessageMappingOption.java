package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * The option to use.
 */
public enum CaMessageMappingOption implements CaXmlEnumeration
{
	/**
	 * The XML text for each constant is given separately from its Java name, so renaming a
	 * constant does not change the wire value.
	 */
	NONE("NONE"),
	/**
	 * The spelling is part of the XML value; correcting it would change what is parsed and
	 * written.
	 */
	INLCUDE_HEADERS("INLCUDE_HEADERS"),
	INCLUDE_FAULT("INCLUDE_FAULT"),
	INCLUDE_ATTACHEMENTS("INCLUDE_ATTACHEMENTS");

	/**
	 * The text-Value of the element.
	 */
	protected String xmlString;

	/**
	 * Constructor.
	 *
	 * @param  xmlString  The text-Value of the element.
	 */
	CaMessageMappingOption(final String xmlString)
	{
		this.xmlString = xmlString;
		// Each constant registers itself when the enum class is initialised, so lookups through
		// toJavaValue only find constants that have been constructed.
		CaXmlEnumerationUtil.register(this);
	}

	@Override
	public String getXmlString()
	{
		return xmlString;
	}

	/**
	 * Get the corresponding object for a text value.
	 *
	 * @param  xmlValue  The value to look for.
	 * @return           The associated object.
	 */
	public static CaMessageMappingOption toJavaValue(final String xmlValue)
	{
		return CaXmlEnumerationUtil.get(CaMessageMappingOption.class, xmlValue);
	}

	/**
	 * Get the corresponding object for a text value.
	 *
	 * @param  xmlValue      The value to look for.
	 * @param  defaultValue  The value to use if not found.
	 * @return               The associated object.
	 */
	public static CaMessageMappingOption toJavaValue(final String xmlValue, final String defaultValue)
	{
		return CaXmlEnumerationUtil.get(CaMessageMappingOption.class, xmlValue, defaultValue);
	}
}
