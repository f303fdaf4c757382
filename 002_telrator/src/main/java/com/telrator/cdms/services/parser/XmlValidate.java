package com.telrator.cdms.services.parser;

/**
 * XMLVALIDATE(value ...).
 */
public class XmlValidate extends Function {
	/**
	 * Only the function name is set here; the rest comes through Function.
	 */
	public XmlValidate() {
		super("XMLVALIDATE");
	}
}
