package com.telrator.cdms.services.parser;

/**
 * XMLELEMENT(NAME name [, XMLNAMESPACES(...)] [, XMLATTRIBUTES(...)], content ...).
 */
public class XmlElement extends Function {
	public XmlElement() {
		super("XMLELEMENT");
	}

	/**
	 * Name, attributes and namespaces are held here, apart from the arguments. The setNull methods
	 * clear the last two.
	 */
	private String elementName;
	private XmlAttributes xmlAttributes;
	private XmlNamespaces xmlnamespaces;

	public void setElementName(String elementName) {
		this.elementName = elementName;
	}

	public String getElementName() {
		return elementName;
	}

	public void setXmlAttributes(XmlAttributes xmlAttributes) {
		this.xmlAttributes = xmlAttributes;
	}


	public void setNullAttributes() {
		xmlAttributes = null;
	}

	public void setXmlnamespaces(XmlNamespaces xmlnamespaces) {
		this.xmlnamespaces = xmlnamespaces;
	}

	public void setNullNamespace() {
		xmlnamespaces = null;
	}
}
