package com.telrator.cdms.services.parser;

/**
 * XMLTEXT(value).
 */
public class XmlText extends Function {
	/**
	 * Only the function name is set here; the rest comes through Function.
	 */
	public XmlText() {
		super("XMLTEXT");
	}
}
