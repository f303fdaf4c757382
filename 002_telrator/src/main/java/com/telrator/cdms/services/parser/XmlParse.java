package com.telrator.cdms.services.parser;

/**
 * XMLPARSE(DOCUMENT|CONTENT value).
 */
public class XmlParse extends Function {
	public XmlParse() {
		super("XMLPARSE");
	}

	private boolean document;
	private Selectable xml;

	public void setDocument() {
		document = true;
	}

	public void setContent() {
		document = false;
	}


	public void setXml(Selectable xml) {
		this.xml = xml;
		addArgument(xml);
	}

	public String toString() {
		return "XMLPARSE(" + (document ? "DOCUMENT " : "CONTENT ") + argsSql() + ")";
	}
}
