package com.telrator.cdms.services.parser;

/**
 * XMLFOREST([XMLNAMESPACES(...),] value [AS name], ...).
 */
public class XmlForest extends Function {
	public XmlForest() {
		super("XMLFOREST");
	}

	private XmlNamespaces xmlnamespaces;

	public void setXmlnamespaces(XmlNamespaces xmlnamespaces) {
		this.xmlnamespaces = xmlnamespaces;
	}

	public void setNullNamespace() {
		xmlnamespaces = null;
	}

	public String toString() {
		return xmlnamespaces == null ? super.toString() : "XMLFOREST(" + xmlnamespaces + ", " + argsSql() + ")";
	}
}
