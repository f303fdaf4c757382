package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * The type of a model.
 */
public enum CaModelType implements CaXmlEnumeration
{
	/**
	 * The only constant; a model type text other than this string has no match in the lookup.
	 */
	PROPRIETARY_MODEL("PROPRIETARY_MODEL");

	/**
	 * The text-Value of the element.
	 */
	protected String xmlString;

	/**
	 * Constructor.
	 *
	 * @param  xmlString  The text-Value of the element.
	 */
	CaModelType(final String xmlString)
	{
		this.xmlString = xmlString;
		// Registers the constant when the enum class loads so toJavaValue can find it.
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
	public static CaModelType toJavaValue(final String xmlValue)
	{
		return CaXmlEnumerationUtil.get(CaModelType.class, xmlValue);
	}

	/**
	 * Get the corresponding object for a text value.
	 *
	 * @param  xmlValue      The value to look for.
	 * @param  defaultValue  The value to use if not found.
	 * @return               The associated object.
	 */
	public static CaModelType toJavaValue(final String xmlValue, final String defaultValue)
	{
		return CaXmlEnumerationUtil.get(CaModelType.class, xmlValue, defaultValue);
	}
}
