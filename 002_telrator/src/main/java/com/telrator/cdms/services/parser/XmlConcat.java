package com.telrator.cdms.services.parser;

/**
 * XMLCONCAT(value, ...).
 */
public class XmlConcat extends Function {
	/**
	 * Only the function name is set here; the rest comes through Function.
	 */
	public XmlConcat() {
		super("XMLCONCAT");
	}
}
