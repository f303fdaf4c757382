package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Message mapping type.
 */
public enum CaMessageMappingType implements CaXmlEnumeration
{
	/**
	 * Each string is the exact XML text; toJavaValue looks up by this string, not by the constant
	 * name.
	 */
	ENVELOPE("ENVELOPE"),
	MESSAGE_PARTS("MESSAGE_PARTS"),
	CHILDREN_OF_MESSAGE_PARTS("CHILDREN_OF_MESSAGE_PARTS");

	/**
	 * The text-Value of the element.
	 */
	protected String xmlString;

	/**
	 * Constructor.
	 *
	 * @param  xmlString  The text-Value of the element.
	 */
	CaMessageMappingType(final String xmlString)
	{
		this.xmlString = xmlString;
		// Registration happens in the constructor, so every constant is known to the lookup as
		// soon as the enum class is loaded.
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
	public static CaMessageMappingType toJavaValue(final String xmlValue)
	{
		return CaXmlEnumerationUtil.get(CaMessageMappingType.class, xmlValue);
	}

	/**
	 * Get the corresponding object for a text value.
	 *
	 * @param  xmlValue      The value to look for.
	 * @param  defaultValue  The value to use if not found.
	 * @return               The associated object.
	 */
	public static CaMessageMappingType toJavaValue(final String xmlValue, final String defaultValue)
	{
		return CaXmlEnumerationUtil.get(CaMessageMappingType.class, xmlValue, defaultValue);
	}
}
