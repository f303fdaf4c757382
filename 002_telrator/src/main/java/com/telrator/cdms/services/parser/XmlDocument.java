package com.telrator.cdms.services.parser;

/**
 * XMLDOCUMENT(value).
 */
public class XmlDocument extends Function {
	/**
	 * Only the function name is set here; the rest comes through Function.
	 */
	public XmlDocument() {
		super("XMLDOCUMENT");
	}
}
