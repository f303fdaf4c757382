/*
 * Lists the resource kinds exchanged as XML text, where each constant's XML string is identical to
 * its Java name, and converts text back to constants through CaXmlEnumerationUtil.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

public enum CaResourceType implements CaXmlEnumeration
{
	NONE("NONE"),
	ADAPTER("ADAPTER"),
	CONTAINER("CONTAINER"),
	DATA_SOURCE("DATA_SOURCE"),
	DEFINITION_SET("DEFINITION_SET"),
	LINK("LINK"),
	PROCEDURE("PROCEDURE"),
	TABLE("TABLE"),
	TREE("TREE"),
	TRIGGER("TRIGGER"),
	RELATIONSHIP("RELATIONSHIP"),
	MODEL("MODEL"),
	POLICY("POLICY"),
	EXTENSION("EXTENSION");

	protected String xmlString;
	/**
	 * Each constant registers itself while it is built, so all fourteen are registered during enum
	 * initialization, before any static toJavaValue call can run.
	 */
	CaResourceType(String xmlString){
		this.xmlString = xmlString;
		CaXmlEnumerationUtil.register(this);
	}

	public String getXmlString(){
		return xmlString;
	}

	public static CaResourceType toJavaValue(String xmlValue){
		return CaXmlEnumerationUtil.get(CaResourceType.class, xmlValue);
	}

	/**
	 * Passes defaultValue through to CaXmlEnumerationUtil.get as a String, not as a
	 * CaResourceType.
	 */
	public static CaResourceType toJavaValue(String xmlValue, String defaultValue){
		return CaXmlEnumerationUtil.get(CaResourceType.class, xmlValue, defaultValue);
	}
}
