/*
 * Enumerates USER and GROUP for XML exchange, and the XML string of each constant equals its name.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaUserNameType implements CaXmlEnumeration {
	// <editor-fold desc="Enumeration Values" defaultstate="collapsed">

	USER("USER"),
	GROUP("GROUP");
	// </editor-fold>

	protected String xmlString;

	CaUserNameType(final String xmlString) {
		this.xmlString = xmlString;
		// Registration in the constructor makes both constants available to the toJavaValue
		// lookups below.
		CaXmlEnumerationUtil.register(this);
	}

	@Override
	public String getXmlString() {
		return xmlString;
	}

	public static CaUserNameType toJavaValue(final String xmlValue) {
		return CaXmlEnumerationUtil.get(CaUserNameType.class, xmlValue);
	}

	public static CaUserNameType toJavaValue(final String xmlValue, final String defaultValue) {
		return CaXmlEnumerationUtil.get(CaUserNameType.class, xmlValue, defaultValue);
	}

}
