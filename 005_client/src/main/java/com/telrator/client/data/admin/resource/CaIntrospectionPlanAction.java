package com.telrator.client.data.admin.resource;

import com.telrator.client.internal.CaXmlEnumeration;
import com.telrator.client.internal.CaXmlEnumerationUtil;

/**
 * &lt;xs:simpleType name=&quot;introspectionPlanAction&quot;&gt;
 * &lt;xs:restriction base=&quot;xs:string&quot;&gt;
 * &lt;xs:enumeration value="ADD_OR_UPDATE"/&gt;
 * &lt;xs:enumeration value="ADD_OR_UPDATE_RECURSIVELY"/&gt;
 * &lt;xs:enumeration value="REMOVE"/&gt;
 * &lt;/xs:restriction&gt;
 * &lt;/xs:simpleType&gt;
 */

public enum CaIntrospectionPlanAction implements CaXmlEnumeration {

	/**
	 * Each constant's XML string matches its Java name. Renaming a constant therefore changes the
	 * wire value unless the string is kept.
	 */
	ADD_OR_UPDATE("ADD_OR_UPDATE"),
	ADD_OR_UPDATE_RECURSIVELY("ADD_OR_UPDATE_RECURSIVELY"),
	REMOVE("REMOVE");

	protected String xmlString;

	CaIntrospectionPlanAction(String xmlString) {
		this.xmlString = xmlString;
		// Every constant registers itself when the enum loads, which is what lets the toJavaValue
		// lookups find it.
		CaXmlEnumerationUtil.register(this);
	}

	@Override
	public String getXmlString() {
		return this.xmlString;
	}

	/**
	 * Converts from Java &quot;enum-style&quot; enumeration String into its proper Java value.
	 */
	public static CaIntrospectionPlanAction toJavaValue(String xmlValue) {
		// The lookup is done by XML string in the shared registry. What happens on an unknown or
		// null value is up to CaXmlEnumerationUtil.
		return CaXmlEnumerationUtil.get(CaIntrospectionPlanAction.class, xmlValue);
	}

	/**
	 * Converts from Java &quot;enum-style&quot; enumeration String into its proper Java value, using an app-supplied default.
	 */
	public static CaIntrospectionPlanAction toJavaValue(String xmlValue, String defaultValue) {
		return CaXmlEnumerationUtil.get(CaIntrospectionPlanAction.class, xmlValue, defaultValue);
	}
}
