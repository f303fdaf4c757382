package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Represents whether or not an object is nullable.
 */
public enum CaNullable implements CaXmlEnumeration
{
	/**
	 * UNKNOWN is a real value distinct from null; a parameter whose nullability is not known still
	 * has a non-null CaNullable.
	 */
	UNKNOWN("UNKNOWN"),
	IS_NULLABLE("IS_NULLABLE"),
	IS_NOT_NULLABLE("IS_NOT_NULLABLE");

	/**
	 * The text-Value of the element.
	 */
	protected String xmlString;

	/**
	 * Constructor.
	 *
	 * @param  xmlString  The text-Value of the element.
	 */
	CaNullable(final String xmlString)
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
	public static CaNullable toJavaValue(final String xmlValue)
	{
		return CaXmlEnumerationUtil.get(CaNullable.class, xmlValue);
	}

	/**
	 * Get the corresponding object for a text value.
	 *
	 * @param  xmlValue      The value to look for.
	 * @param  defaultValue  The value to use if not found.
	 * @return               The associated object.
	 */
	public static CaNullable toJavaValue(final String xmlValue, final String defaultValue)
	{
		return CaXmlEnumerationUtil.get(CaNullable.class, xmlValue, defaultValue);
	}
}
