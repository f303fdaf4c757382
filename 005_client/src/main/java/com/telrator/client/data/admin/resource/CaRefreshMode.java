package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * Types of Refresh that can be performed.
 *
 */
public enum CaRefreshMode implements CaXmlEnumeration {

	/** Refresh only triggered when requested. */
	MANUAL("MANUAL"),

	/** Refresh triggered by a schedule. */
	SCHEDULED("SCHEDULED");

	// the string used in the xml
	protected String xmlString;

	/**
	 * Each constant registers itself with the shared lookup while the enum class is initialised,
	 * so toJavaValue can find it by its XML string.
	 */
	CaRefreshMode(String xmlString) {
		this.xmlString = xmlString;
		CaXmlEnumerationUtil.register(this);
	}

	@Override
	public String getXmlString() {
		return xmlString;
	}

	/**
	 * A singleton look up value from the given name.
	 * @see com.telrator.client.internal.CaXmlEnumerationUtil#get(Class, String)
	 *
	 * @param xmlValue  The xml string value used to lookup the enum value
	 * @return             The java enum value of the given name
	 */
	public static CaRefreshMode toJavaValue(String xmlValue) {
		// Resolves an XML string through the registry filled in by the constructor.
		return CaXmlEnumerationUtil.get(CaRefreshMode.class, xmlValue);
	}

	/**
	 * A singleton look up value from the given name.
	 * @see com.telrator.client.internal.CaXmlEnumerationUtil#get(Class, String, String)
	 *
	 * @param xmlValue      The xml string value used to lookup the enum value
	 * @param defaultValue  The default xml string value to use if the given value is not found
	 * @return              The java enum value of the given name or of the default value
	 */
	public static CaRefreshMode toJavaValue(String xmlValue, String defaultValue) {
		// When xmlValue is not registered, the lookup uses defaultValue instead.
		return CaXmlEnumerationUtil.get(CaRefreshMode.class, xmlValue, defaultValue);
	}
}
