package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Enumeration representing the direction of the parameter.
 */
public enum CaParamDirection implements CaXmlEnumeration
{
	/**
	 * The XML strings equal the constant names; UNKNOWN covers a direction that is not known, and
	 * is still a non-null value.
	 */
	IN("IN"),
	INOUT("INOUT"),
	OUT("OUT"),
	RETURN("RETURN"),
	UNKNOWN("UNKNOWN");

	/**
	 * The text-Value of the element.
	 */
	protected String xmlString;

	/**
	 * Constructor.
	 *
	 * @param  xmlString  The text-Value of the element.
	 */
	CaParamDirection(final String xmlString)
	{
		this.xmlString = xmlString;
		// Registers at class load so toJavaValue can resolve the XML text.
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
	public static CaParamDirection toJavaValue(final String xmlValue)
	{
		return CaXmlEnumerationUtil.get(CaParamDirection.class, xmlValue);
	}

	/**
	 * Get the corresponding object for a text value.
	 *
	 * @param  xmlValue      The value to look for.
	 * @param  defaultValue  The value to use if not found.
	 * @return               The associated object.
	 */
	public static CaParamDirection toJavaValue(final String xmlValue, final String defaultValue)
	{
		return CaXmlEnumerationUtil.get(CaParamDirection.class, xmlValue, defaultValue);
	}
}
