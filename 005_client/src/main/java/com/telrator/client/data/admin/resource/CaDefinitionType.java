package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Each constant registers itself with CaXmlEnumerationUtil while it is being constructed, which is
 * what makes toJavaValue lookups by XML string work.
 */
public enum CaDefinitionType implements CaXmlEnumeration {

	BINDING_DEFINITION("BINDING_DEFINITION"),
	CONSTANT_DEFINITION("CONSTANT_DEFINITION"),
	ELEMENT_DEFINITION("ELEMENT_DEFINITION"),
	EXCEPTION_DEFINITION("EXCEPTION_DEFINITION"),
	MESSAGE_DEFINITION("MESSAGE_DEFINITION"),
	PORT_TYPE_DEFINITION("PORT_TYPE_DEFINITION"),
	SERVICE_DEFINITION("SERVICE_DEFINITION"),
	TYPE_DEFINITION("TYPE_DEFINITION");

	protected String xmlString;

	CaDefinitionType(final String xmlString) {
		this.xmlString = xmlString;
		CaXmlEnumerationUtil.register(this);
	}

	@Override
	public String getXmlString() { return this.xmlString; }

	/**
	 * Converts the given enum XML string into its equivalent Java value.
	 */
	public static CaDefinitionType toJavaValue(final String xmlValue) {
		return CaXmlEnumerationUtil.get(CaDefinitionType.class, xmlValue);
	}

	/**
	 * Converts the given enum XML string into its equivalent Java value, with a default value.
	 */
	public static CaDefinitionType toJavaValue(final String xmlValue, final String defaultValue) {
		return CaXmlEnumerationUtil.get(CaDefinitionType.class, xmlValue, defaultValue);
	}
}
